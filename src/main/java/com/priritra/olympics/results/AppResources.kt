/*
 * Holds process-wide drawable ids that the results views look up by property name instead of
 * referencing R directly. Every entry is a var on a singleton object, so the host can overwrite
 * any id. Every later read then sees the new value. Each entry defaults either to the same-named
 * id in the imported common R class or to 0. Nothing here checks that an assigned id is valid.
 */
package com.priritra.olympics.results

import com.brinotix.common.R

/**
 * The drawables (and the one description string) the results views show, by name. The SDK has no
 * resources of its own: an id points at the app's drawable of the same name where a shown view needs
 * it (the host may set others before the first view is built); an id left at 0 has no resource.
 */
object AppResources {

    /**
     * Icon ids keyed by property name, with camelCase and snake_case names mixed as they stand.
     * Renaming a property breaks every caller that reads it by that name.
     */
    object ContextualIconRes {
        /**
         * 0 marks an entry with no default drawable; per the object's contract, it stands for no
         * resource until the host assigns one.
         */
        var DRAWABLE: Int = 0
        var MEDALS: Int = 0
        var gamesOverIllustration: Int = 0
        var icBracket: Int = 0
        var icEntries: Int = 0
        var icNews: Int = 0
        var icPool: Int = 0
        var icRanking: Int = 0
        var icRecord: Int = 0
        var icReport: Int = 0
        var icResults: Int = 0
        var icVideos: Int = 0
        /**
         * Non-zero defaults are read from com.brinotix.common.R when the object is first
         * initialised. Any later assignment replaces the value for the rest of the process.
         */
        var ic_arrow_down: Int = R.drawable.ic_arrow_down
        var ic_bookmark: Int = R.drawable.ic_bookmark
        var ic_bookmarked: Int = R.drawable.ic_bookmarked
        var ic_cancelled_event: Int = R.drawable.ic_cancelled_event
        var ic_check: Int = R.drawable.ic_check
        var ic_check_filled: Int = R.drawable.ic_check_filled
        var ic_close: Int = R.drawable.ic_close
        var ic_collapse: Int = R.drawable.ic_collapse
        var ic_contextual_menu: Int = R.drawable.ic_contextual_menu
        var ic_current_day: Int = R.drawable.ic_current_day
        var ic_delayed_event: Int = R.drawable.ic_delayed_event
        /**
         * Entries without a default are interleaved with those that have one, so each line's
         * initialiser, not its position, tells which kind it is.
         */
        var ic_edit: Int = 0
        var ic_favorite: Int = R.drawable.ic_favorite
        var ic_favorites_link: Int = 0
        var ic_filled_favorite: Int = R.drawable.ic_filled_favorite
        var ic_filter: Int = R.drawable.ic_filter
        var ic_finished_event: Int = R.drawable.ic_finished_event
        var ic_highlighted_total_medals: Int = 0
        var ic_highlighted_total_medals_dark: Int = 0
        var ic_in_progress_event: Int = R.drawable.ic_in_progress_event
        var ic_info: Int = 0
        var ic_interrupted_event: Int = R.drawable.ic_interrupted_event
        var ic_location: Int = 0
        var ic_medal: Int = R.drawable.ic_medal
        var ic_medal_ranking: Int = 0
        var ic_menu_collapse: Int = R.drawable.ic_menu_collapse
        var ic_menu_expand: Int = R.drawable.ic_menu_expand
        var ic_news_reports: Int = 0
        var ic_no_results: Int = R.drawable.ic_no_results
        var ic_noc_flag: Int = R.drawable.ic_noc_flag
        var ic_notifications: Int = 0
        var ic_penalty_red: Int = 0
        var ic_penalty_yellow_1: Int = 0
        var ic_penalty_yellow_2: Int = 0
        var ic_penalty_yellow_3: Int = 0
        var ic_plus: Int = 0
        var ic_postponed_event: Int = R.drawable.ic_postponed_event
        var ic_profile: Int = 0
        var ic_protested_event: Int = R.drawable.ic_protested_event
        var ic_radio_button_active: Int = R.drawable.ic_radio_button_active
        var ic_radio_button_inactive: Int = R.drawable.ic_radio_button_inactive
        var ic_records: Int = 0
        var ic_regular_event: Int = R.drawable.ic_regular_event
        var ic_remove: Int = 0
        var ic_rescheduled_event: Int = R.drawable.ic_rescheduled_event
        var ic_results: Int = 0
        var ic_right: Int = 0
        var ic_right_arrow: Int = R.drawable.ic_right_arrow
        var ic_search: Int = R.drawable.ic_search
        var ic_show_results: Int = R.drawable.ic_show_results
        var ic_sort: Int = R.drawable.ic_sort
        var ic_sorting: Int = 0
        var ic_sport_overview: Int = 0
        var ic_standings: Int = 0
        var ic_tick: Int = 0
        var ic_total_medals: Int = R.drawable.ic_total_medals
        var ic_training_session: Int = 0
        var ic_vertical_contextual_menu: Int = R.drawable.ic_vertical_contextual_menu
        var ic_videos: Int = 0
        var ic_warning: Int = R.drawable.ic_warning
        /**
         * iconDescriptionRes is the one description-string entry the object's comment mentions.
         * Like iconRes and newTabIcon, it starts at 0.
         */
        var iconDescriptionRes: Int = 0
        var iconRes: Int = 0
        var newTabIcon: Int = 0
    }

    /**
     * A second group for sport-specific contextual icons. Both start at 0, so neither has a
     * resource until the host sets it.
     */
    object Drawable {
        var CONTEXTUAL_ICON_CURLING: Int = 0
        var CONTEXTUAL_ICON_SKATEBOARDING: Int = 0
    }
}
