/*
 * Emits Settings_Screen_Viewed with referrer as its one property; no login state travels with it.
 */
package org.belratro.app.analytics.events.settings

import org.belratro.app.analytics.events.TrackingEvent

/** The account settings were shown (after a marketing choice was saved). */
data class ScreenViewedEvent(val referrer: String) : TrackingEvent {
    override val name get() = "Settings_Screen_Viewed"
    override val properties: Map<String, Any?> get() = mapOf("referrer" to referrer)
}
