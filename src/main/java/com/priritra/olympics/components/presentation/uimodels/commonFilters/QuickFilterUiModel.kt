/*
 * Quick-filter toggles, all off by default; the live-event count is held as text, starting at "0".
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

data class QuickFilterUiModel(
    val isLiveEventsActive: Boolean = false,
    val liveEventsNumber: String = "0",
    val isMedalEventsActive: Boolean = false,
    val isBookmarkedEventsActive: Boolean = false,
)
