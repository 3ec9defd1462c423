/*
 * Models each row of the schedule list as one subtype of a sealed class, so a when over the rows
 * has to handle every kind. Rows that carry content are data classes and are equal when their
 * constructor values are equal. The loading, empty, error and see-all rows are plain classes, so
 * two separate instances of them are never equal.
 */
package org.belratro.app.events.overview.list

import android.view.View
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.events.overview.ScheduleViewModel.ScheduleTab

/**
 * A row of the schedule: the tab picker, the period bar, an ad, the sport filter, the streams or
 * events of the period, and the loading, empty, error, divider and see-all rows.
 */
sealed class ScheduleItem {

    /** The tab picker; [tabs] in the order they are shown. */
    data class VideoTypeItem(val selectedTab: ScheduleTab) : ScheduleItem() {
        /**
         * Computed again on every read and declared in the class body, so it is not part of
         * equals. Two items differ only when their selectedTab differs.
         */
        val tabs: List<ScheduleTab> get() = ScheduleTab.values().toList()
    }

    /** The period bar starting at [rangeStart], whose arrows move to the previous or next period. */
    data class CalendarSelectionItem(
        val tab: ScheduleTab,
        val rangeStart: Long,
        val hasPrevious: Boolean,
        val hasNext: Boolean,
    ) : ScheduleItem()

    data class AdItem(val screenName: String, val view: View) : ScheduleItem()

    /** The sport filter showing [title] (all sports when null); it opens the selector when [active]. */
    data class SportFilterItem(val title: String?, val active: Boolean) : ScheduleItem()

    /** A divider (the [tag] tells dividers apart), drawn inset from the edges when [inset]. */
    data class DividerItem(val tag: String, val inset: Boolean) : ScheduleItem()

    class LoadingItem : ScheduleItem()

    class EmptyStateItem : ScheduleItem()

    class ErrorStateItem : ScheduleItem()

    class SeeAllItem : ScheduleItem()

    data class LiveStreamItem(val liveStream: LiveStream) : ScheduleItem()

    data class EventItem(val eventItem: Event2) : ScheduleItem()
}
