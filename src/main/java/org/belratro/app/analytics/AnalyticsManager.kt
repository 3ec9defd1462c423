/*
 * Takes TrackingEvent values, whose name and properties are what gets sent, and exposes the media
 * providers and ids that events and cast media need.
 */
package org.belratro.app.analytics

import org.belratro.app.analytics.events.TrackingEvent

/**
 * Sends the app's analytics events and knows the screen shown last: track queues an event, trackNow sends it at once (the app is
 * about to pause), flush sends what is queued.
 */
interface AnalyticsManager {
    /** The screen shown last. */
    val screenName: String

    /**
     * Takes any TrackingEvent, including the nested NavigationEvent and the AnalyticsEvent
     * subtypes.
     */
    fun track(event: TrackingEvent)
    fun trackNow(event: TrackingEvent)
    /**
     * Sends queued events without adding any.
     */
    fun flush()

    /** The properties of the video being played, which the player events carry. */
    fun videoAnalytics(): MediaAnalytics

    /** The properties of the audio (podcast) being played. */
    fun audioAnalytics(): MediaAnalytics
    /** The analytics id of the device's user while signed out. */
    fun getAnonymousId(): String

    /** Turns the sending of analytics on or off as the user's consent says. */
    fun sendAnalyticsConsent(granted: Boolean)
    /** The analytics properties of a cast receiver's media, built from [params]. */
    fun buildParams(params: AnalyticsEvents.Params): Map<String, String>
}
