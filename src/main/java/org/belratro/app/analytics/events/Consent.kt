/*
 * Reports consent choices under the fixed name Consent.
 */
package org.belratro.app.analytics.events

/** The user gave or changed consent. */
data class Consent(
    val essential: Boolean,
    val analytics: Boolean,
    val categories: Map<String, Boolean>,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Consent"
    /**
     * categories is sent as a nested map of category name to choice.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "essential" to essential,
            "analytics" to analytics,
            "categories" to categories,
            "is_logged_in" to isLoggedIn,
        )
}
