/*
 * Gathers the events screens' string resource ids in one object, so their texts are read from a
 * single place. Each field holds an Int resource id, not the text itself.
 */
package org.belratro.app.events

/**
 * The events screens' texts: the schedule's tab labels and the calendar cells' entry labels.
 */
object EventDetailsDefaults {
    val liveStreamTabLabel: Int = R.string.belratro_schedule_tab_live_streams
    val eventTabLabel: Int = R.string.belratro_schedule_tab_events
    val singleEntryCell: Int = R.string.belratro_schedule_cell_entry
    val multipleEntriesCell: Int = R.string.belratro_schedule_cell_entries
    /** The header above the overview's section cards. */
    val emptyMessage: Int = R.string.belratro_schedule_details_more
}
