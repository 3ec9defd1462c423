/*
 * Groups alerts with typed links; neither list has a default, so both are required.
 */
package com.priritra.olympics.components.domain.contextual

data class ContextualMenuLayoutEntity(
    val alerts: List<ContextualMenuAlertEntity>,
    val links: List<ContextualMenuLinkEntity>
)
