/*
 * Turns one screen id into the Screen_View event, whose single property, screen, carries that id
 * unchanged.
 */
package org.belratro.app.analytics.events.notification

import org.belratro.app.analytics.events.TrackingEvent

/** The notification service was started (tracked as a screen of its own). */
data class ScreenViewEvent(val screenTypeId: String) : TrackingEvent {
    override val name get() = "Screen_View"
    override val properties: Map<String, Any?>
        get() = mapOf("screen" to screenTypeId)
}
