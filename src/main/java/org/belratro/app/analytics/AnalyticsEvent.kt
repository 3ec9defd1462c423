/*
 * Defines the app's own tracking events as a sealed hierarchy, each giving the name it is sent
 * under and a property map computed on every read. Events with no extra data inherit the empty
 * map.
 */
package org.belratro.app.analytics

import org.belratro.app.analytics.events.TrackingEvent

/**
 * The app's own events: the filter types (DATE, SPORT) that a filter selection reports, and the
 * actions of onboarding.
 */
sealed class AnalyticsEvent(override val name: String) : TrackingEvent {

    override val properties: Map<String, Any?> get() = emptyMap()

    /**
     * Used as a filter type: FilterSelected sends its name, so DATE reports "date".
     */
    object DATE : AnalyticsEvent("date")

    object SPORT : AnalyticsEvent("sport")

    /** A button of a screen was pressed; actionOrigin is the class that reports it. */
    class Action(name: String, val actionOrigin: String, val referrer: String) : AnalyticsEvent(name) {
        override val properties: Map<String, Any?>
            get() = mapOf("action_origin" to actionOrigin, "referrer" to referrer)
    }

    /**
     * A sealed subgroup, so onboarding events can be matched together.
     */
    sealed class Onboarding(name: String) : AnalyticsEvent(name) {
        /** Onboarding was skipped; authSucceeded tells whether the user had signed in. */
        class Skip(val referrer: String, val authSucceeded: Boolean) : Onboarding("Onboarding_Skipped") {
            /**
             * authSucceeded goes out as a Boolean, not a string.
             */
            override val properties: Map<String, Any?>
                get() = mapOf("referrer" to referrer, "auth_succeeded" to authSucceeded)
        }
    }

    sealed class VideoEvent(name: String) : AnalyticsEvent(name) {
        /** A video of a carousel ([group]) was opened from [position]. */
        class VideoClickedEvent(
            val screen: String?,
            val referrerScreen: String,
            val video: AnalyticsDetails.VideoItemDetails,
            val group: String,
            val position: Int,
            val latestPosition: Int,
        ) : VideoEvent("Video_Clicked") {
            /**
             * video.properties is added last, so on a key clash its values win; screen may be
             * null.
             */
            override val properties: Map<String, Any?>
                get() = mapOf(
                    "screen" to screen,
                    "referrer" to referrerScreen,
                    "group" to group,
                    "position" to position,
                    "latest_position" to latestPosition,
                ) + video.properties
        }
    }

    /** A screen was shown; [screenClass] is the class that shows it. */
    class ScreenView(val screenName: String, val screenClass: String, val referrer: String) : AnalyticsEvent("Screen_View") {
        /**
         * Sent as Screen_View, the same name as events.ScreenView, but with screen_class instead
         * of section and title.
         */
        override val properties: Map<String, Any?>
            get() = mapOf("screen" to screenName, "screen_class" to screenClass, "referrer" to referrer)
    }
}
