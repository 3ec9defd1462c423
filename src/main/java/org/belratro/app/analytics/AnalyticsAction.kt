/*
 * Maps paging directions to the lowercase strings analytics sends.
 */
package org.belratro.app.analytics

/** A paging action (the calendar's next or previous range), as analytics reports it. */
enum class AnalyticsAction(val value: String) {
    NEXT("next"),
    PREVIOUS("previous"),
}
