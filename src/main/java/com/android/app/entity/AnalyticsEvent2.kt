/*
 * Defines the analytics events as a sealed hierarchy in which each singleton object carries a
 * fixed event name. Bottom-navigation events form a nested sealed group, so callers can match them
 * exhaustively.
 */
package com.android.app.entity

sealed class AnalyticsEvent2(open val name: String) {

    object UserOidLogin : AnalyticsEvent2("user_oid_login")

    object UserFavouriteAdd : AnalyticsEvent2("user_favourite_add")

    object UserParalympicsSwitch : AnalyticsEvent2("user_paralympics_switch")

    object BranchDeepLinkOpen : AnalyticsEvent2("branch_deep_link_open")

    object VideoCompleted : AnalyticsEvent2("video_completed")

    object ViewMedalsResults : AnalyticsEvent2("view_medals_results")

    object ViewScheduleOpen : AnalyticsEvent2("view_schedule_open")

    object ViewSnapCamera : AnalyticsEvent2("view_snap-camera")

    object ViewGamesMap : AnalyticsEvent2("view_games-map")

    /**
     * Overrides name and passes the same string up, so the base property and this one always
     * agree.
     */
    sealed class BottomNavEvent(override val name: String): AnalyticsEvent2(name) {
        object HomeTab : BottomNavEvent("HOME")
        object ScheduleTab : BottomNavEvent("schedule")
        object MedalsTab : BottomNavEvent("medals")
        object MoreTab : BottomNavEvent("MORE")
        /**
         * Builds its name from the id, so "home" gives "bottom-nav-home". Equal ids give equal
         * events.
         */
        data class BottomNav(val id: String) : BottomNavEvent("bottom-nav-$id")
    }
}
