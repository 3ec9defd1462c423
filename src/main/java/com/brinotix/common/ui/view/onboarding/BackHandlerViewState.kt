/*
 * Back-handling state: whether back navigation is possible and whether a dialog shows.
 */
package com.brinotix.common.ui.view.onboarding

data class BackHandlerViewState(
    val canNavigateBack: Boolean = false,
    val isDialogVisible: Boolean = false,
)
