package com.brinotix.common.ui.viewmodel

/**
 * View state for the dev topic screen
 *
 * Contains:
 * - List of topics
 */
data class DevTopicState(
    val topicList: List<String> = emptyList()
)
