package com.android.app.entity

/**
 * A sealed class to represent different analytical events.
 * Each event extends this class with its event name.
 */
sealed class AnalyticsEvent3(val event: String) {

    /**
     * The event string is the name reported to analytics, so renaming it splits the event's
     * history.
     */
    object MapOpened : AnalyticsEvent3("map_opened")

    object HideFreeEventDialog : AnalyticsEvent3("hide_free_event_dialog")
}
