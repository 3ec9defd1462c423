/*
 * Reports a search under Search with the query text as given.
 */
package org.belratro.app.analytics.events

/** A search was made. */
data class Search(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val query: String,
) : TrackingEvent {
    override val name get() = "Search"
    /**
     * query is sent unchanged, with no trimming or length limit.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "query" to query,
        )
}
