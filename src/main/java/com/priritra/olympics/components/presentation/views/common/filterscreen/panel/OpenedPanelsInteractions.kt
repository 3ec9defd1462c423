/*
 * Groups the eight callbacks of the opened filter panels into one value, so callers pass a single
 * object instead of separate lambdas.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * onSelectFilter takes a nullable option, so its handler must cope with null as well as a chosen
 * option.
 */
data class OpenedPanelsInteractions(
    val onApply: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelectFilter: (SelectableOption?) -> Unit,
    val onClose: () -> Unit,
    val onFavouritesInteraction: (UserLoggedInType) -> Unit,
    val onAllEvents: (SelectableOption) -> Unit,
    val onSetSearchValue: (String) -> Unit,
    val onResetSearchValue: () -> Unit,
)
