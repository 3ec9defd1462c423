/*
 * Reports a filter choice under Filter_Selected, with the filter's kind and chosen value.
 */
package org.belratro.app.analytics.events

import org.belratro.app.analytics.AnalyticsEvent

/** A list filter was chosen. */
data class FilterSelected(
    val screen: String,
    val referrer: String,
    val filterType: AnalyticsEvent,
    val filterValue: String,
    val linkTag: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Filter_Selected"
    /**
     * filter_type is the AnalyticsEvent's own name; for example, AnalyticsEvent.SPORT sends
     * "sport", not the Kotlin object name.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "filter_type" to filterType.name,
            "filter_value" to filterValue,
            "link_tag" to linkTag,
            "is_logged_in" to isLoggedIn,
        )
}
