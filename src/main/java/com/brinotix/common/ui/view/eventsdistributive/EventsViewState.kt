/*
 * Holds the events calendar's screen state as a sealed type, plus a FeedModel helper that finds
 * its event list section. filterUrlValue is computed from the feed when a LoadedState is
 * constructed. copy keeps the previous value unless a new one is passed, even when the feed
 * changes.
 */
package com.brinotix.common.ui.view.eventsdistributive

import com.android.coreui.model.ConfigModel
import com.android.coreui.model.FeedModel
import com.android.coreui.modelnew.sections.EventDistributiveListSection

/**
 * Screen state of the events calendar: idle until the first feed has loaded.
 */
sealed class EventsViewState {
    /**
     * Carries no data; the template shows only a loader in this state.
     */
    data object IdleState : EventsViewState()

    /**
     * A goToIndex of -1 means no tab change is pending. The filter URL is the one of the feed's
     * event list section (its month placeholder is filled in by the monthly feed).
     */
    data class LoadedState(
        val feedModel: FeedModel,
        val configModel: ConfigModel,
        val goToIndex: Int = -1,
        val showDatePicker: Boolean = false,
        val isRefreshingFilter: Boolean = false,
        val isFilterApplied: Boolean = false,
        val selectedYear: Int? = null,
        val selectedMonth: Int? = null,
        val filterUrlValue: String? = feedModel.eventsSection()?.filterUrl
    ) : EventsViewState()
}

/** The feed's event list section, whose items and page links seed the pager. */
fun FeedModel.eventsSection(): EventDistributiveListSection? =
    sectionModels.filterIsInstance<EventDistributiveListSection>().firstOrNull()
