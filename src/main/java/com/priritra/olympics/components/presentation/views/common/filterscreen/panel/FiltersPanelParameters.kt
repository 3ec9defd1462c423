/*
 * Bundles what FilterSelectionPanel needs: the options, the all label, an optional title and
 * favourites section, a background flag, and callbacks for choosing an option or all events.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.vocabulary.UiLabelKey

data class FiltersPanelParameters(
    val title: String? = null,
    val allLabel: UiLabelKey,
    val favouritesParams: FavouritesParams? = null,
    val list: List<SelectableOption>,
    val singleColorBackground: Boolean = false,
    val onClick: (SelectableOption?) -> Unit,
    val onAllEventsClick: (SelectableOption) -> Unit = {}
)
