/*
 * Maps top-level screens to the names analytics sends.
 */
package org.belratro.app.analytics

/**
 * The app's top-level screens as analytics names them.
 */
enum class AnalyticsScreen(val screenName: String) {
    HOME("Home"),
    WATCH("Watch"),
    SCHEDULE("Schedule"),
    MORE("More"),
    FAVOURITES("Favourites"),
    ONBOARDING("Onboarding"),
    /**
     * Uses an underscore, matching the style of the event names.
     */
    ALL_GAMES("All_Games"),
}
