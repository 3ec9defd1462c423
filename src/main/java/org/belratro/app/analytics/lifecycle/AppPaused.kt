/*
 * Holds App_Paused as a name stored once per instance, not a getter like the other events;
 * properties carry only screen.
 */
package org.belratro.app.analytics.lifecycle

import org.belratro.app.analytics.events.TrackingEvent

/** The app went to the background from screen. */
data class AppPaused(val screen: String) : TrackingEvent {
    override val name = "App_Paused"
    override val properties: Map<String, Any?> get() = mapOf("screen" to screen)
}
