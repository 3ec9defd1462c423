/*
 * Reports a sort under Sort, sending the field and direction as their enum strings.
 */
package org.belratro.app.analytics.events

import org.belratro.app.analytics.AnalyticsSortDirection
import org.belratro.app.analytics.AnalyticsSortField

/** A list was sorted. */
data class Sort(
    val screen: String,
    val sortedBy: AnalyticsSortField,
    val sortedOrder: AnalyticsSortDirection,
    val referrer: String,
    val linkTag: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Sort"
    /**
     * Enum values go out, not names: sorting by DATE in DESCENDANT order sends "date" and
     * "descending".
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "sorted_by" to sortedBy.value,
            "sorted_order" to sortedOrder.value,
            "referrer" to referrer,
            "link_tag" to linkTag,
            "is_logged_in" to isLoggedIn,
        )
}
