package com.priritra.olympics.components.presentation.uimodels.contextual

/**
 * Bundles the header, alerts, position-ordered links and footer that make up one contextual menu.
 */
data class ContextualMenuUiModel(
    val header: ScheduleHeaderUiModel,
    val alerts: List<ContextualMenuAlertUiModel>,
    val links: List<ContextualMenuLinkUiModel>,
    val footer: SealedContextualModel
)
