/*
 * Closed set of contextual clicks, either a link or a calendar export, so a when over them is
 * exhaustive.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

sealed interface ContextualClickAction {
    data class ClickOnLink(val uiModel: ContextualMenuLinkUiModel) :
        ContextualClickAction

    data class ClickOnExportToCalendar(val position: Int) : ContextualClickAction
}
