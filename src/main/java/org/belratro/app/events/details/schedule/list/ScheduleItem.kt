/*
 * Defines the kinds of row in an event's schedule list. Being sealed lets code cover every kind in
 * a when without an else branch. Every kind except the empty row is a data class, so it compares
 * by its fields.
 */
package org.belratro.app.events.details.schedule.list

import android.view.View
import org.belratro.app.data.model.content.LiveStream

/**
 * A row of the event's schedule page: the day bar, an ad, the sport filter, the day's streams or the
 * empty row.
 */
sealed class ScheduleItem {

    /** The day bar starting at [startDate], whose arrows move to the previous or next day. */
    data class ScheduleCalendarItem(
        val startDate: Long,
        val canGoPrevious: Boolean,
        val canGoNext: Boolean,
    ) : ScheduleItem()

    /**
     * Holds an ad View that already exists, and that View reference is part of its equality.
     */
    data class ScheduleAdItem(val screenId: String, val view: View) : ScheduleItem()

    /** The sport filter showing [selectedSport] (all sports when null); it opens the selector when [selected]. */
    data class ScheduleSportFilterItem(val selectedSport: String?, val selected: Boolean) : ScheduleItem()

    /**
     * A plain class, so its equality is by identity. Two separately created empty rows never
     * compare equal.
     */
    class ScheduleEmptyItem : ScheduleItem()

    /**
     * Each stream of the day gets its own row.
     */
    data class ScheduleLiveStreamItem(val liveStream: LiveStream) : ScheduleItem()
}
