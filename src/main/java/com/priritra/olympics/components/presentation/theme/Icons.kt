/*
 * Groups the themed icons used by the components into one value and lets the whole set follow the
 * app's light or dark mode. Each Icons property is an OlympicsIcon built from ContextualIconRes
 * resources through a constructor default. Any default can be replaced at construction or through
 * copy(). applyDarkTheme is the one path that reaches the icons after construction: it forwards a
 * single dark-theme flag to every listed icon's resolveAsset. Because copy() passes property
 * values and does not clone them, a copy that keeps a default still holds the same OlympicsIcon
 * object as the original. Calling applyDarkTheme on either one reaches that shared icon.
 */
package com.priritra.olympics.components.presentation.theme

import com.priritra.olympics.results.AppResources.ContextualIconRes

/**
 * One holder for every themed icon the components use. Each default passes a light resource. Only
 * highlightedTotalMedalsIcon also passes an explicit dark resource, so it is the only icon that
 * names a separate asset for dark mode. Being a data class, equality and copy() cover every
 * constructor property.
 */
data class Icons(
    val arrowDown: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_arrow_down),
    val bookmarkIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_bookmark),
    val bookmarkedIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_bookmarked),
    val cancelledEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_cancelled_event),
    val checkIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_check),
    val checkFilledIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_check_filled),
    val closeIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_close),
    val collapseIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_collapse),
    val contextualMenuIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_contextual_menu),
    val currentDayIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_current_day),
    val delayedEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_delayed_event),
    val editIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_edit),
    val favoriteIcon: OlympicsIcon = OlympicsIcon(assetLight =ContextualIconRes.ic_favorite),
    val favoritesLinkIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_favorites_link),
    val filledFavoriteIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_filled_favorite),
    val filterIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_filter),
    val finishedEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_finished_event),
    val highlightedTotalMedalsIcon: OlympicsIcon =
        OlympicsIcon(
            assetLight = ContextualIconRes.ic_highlighted_total_medals,
            assetDark = ContextualIconRes.ic_highlighted_total_medals_dark
        ),
    val inProgressEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_in_progress_event),
    val infoIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_info),
    val interruptedEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_interrupted_event),
    val locationIcon: OlympicsIcon = OlympicsIcon(assetLight = ContextualIconRes.ic_location),
    val medalIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_medal),
    val medalRankingIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_medal_ranking),
    val menuCollapse: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_menu_collapse),
    val menuExpand: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_menu_expand),
    val newsReportsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_news_reports),
    val noResults: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_no_results),
    val nocFlagIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_noc_flag),
    val notificationsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_notifications),
    val penaltyRedIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_penalty_red),
    val penaltyYellow1Icon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_penalty_yellow_1),
    val penaltyYellow2Icon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_penalty_yellow_2),
    val penaltyYellow3Icon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_penalty_yellow_3),
    val plusIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_plus),
    val postponedEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_postponed_event),
    val profileIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_profile),
    val protestedEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_protested_event),
    val radioButtonActive: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_radio_button_active),
    val radioButtonInactive: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_radio_button_inactive),
    val recordsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_records),
    val regularEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_regular_event),
    val removeIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_remove),
    val rescheduledEventIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_rescheduled_event),
    val resultsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_results),
    val rightArrowIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_right_arrow),
    val rightIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_right),
    val searchIcon: OlympicsIcon = OlympicsIcon(assetLight =ContextualIconRes.ic_search),
    val showResultsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_show_results),
    val sortIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_sort),
    val sortingIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_sorting),
    val sportOverviewIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_sport_overview),
    val standingsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_standings),
    val tickIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_tick),
    val totalMedalsIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_total_medals),
    val trainingSessionIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_training_session),
    val verticalContextualMenuIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_vertical_contextual_menu),
    val videosIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_videos),
    val warningIcon: OlympicsIcon =
        OlympicsIcon(assetLight = ContextualIconRes.ic_warning)
) {
    // Pushes one theme flag to the icons and returns nothing itself. Any visible effect comes only
    // from what each resolveAsset call does with the flag. There is no early exit and no check
    // against a previous flag, so calling it twice with the same value runs all the resolveAsset
    // calls again. A caller that switches theme passes the new flag, for example true when moving
    // to dark mode and false when moving back. Icons passed in through the constructor or copy()
    // are reached in the same way as the defaults, because the list reads the current property
    // values.
    fun applyDarkTheme(isDarkTheme: Boolean) {
        // The list below is built fresh on every call from the current property values. Since
        // every property is a val, each call sees the same OlympicsIcon objects that this instance
        // was constructed with. At present all 59 constructor properties appear in the list
        // exactly once, in declaration order, so no icon is skipped and none is resolved twice per
        // call. Keeping the list in declaration order makes a missing or duplicated entry easy to
        // spot when it is compared against the constructor.
        with(this) {
            // Only icons named in this list get resolveAsset for the current theme. Any icon
            // left out keeps whatever state it had before this call. A new property must be
            // added here to take part in theme switches.
            listOf(
                arrowDown,
                bookmarkIcon,
                bookmarkedIcon,
                cancelledEventIcon,
                checkIcon,
                checkFilledIcon,
                closeIcon,
                collapseIcon,
                contextualMenuIcon,
                currentDayIcon,
                delayedEventIcon,
                editIcon,
                favoriteIcon,
                favoritesLinkIcon,
                filledFavoriteIcon,
                filterIcon,
                finishedEventIcon,
                highlightedTotalMedalsIcon,
                inProgressEventIcon,
                infoIcon,
                interruptedEventIcon,
                locationIcon,
                medalIcon,
                medalRankingIcon,
                menuCollapse,
                menuExpand,
                newsReportsIcon,
                noResults,
                nocFlagIcon,
                notificationsIcon,
                penaltyRedIcon,
                penaltyYellow1Icon,
                penaltyYellow2Icon,
                penaltyYellow3Icon,
                plusIcon,
                postponedEventIcon,
                profileIcon,
                protestedEventIcon,
                radioButtonActive,
                radioButtonInactive,
                recordsIcon,
                regularEventIcon,
                removeIcon,
                rescheduledEventIcon,
                resultsIcon,
                rightArrowIcon,
                rightIcon,
                searchIcon,
                showResultsIcon,
                sortIcon,
                sortingIcon,
                sportOverviewIcon,
                standingsIcon,
                tickIcon,
                totalMedalsIcon,
                trainingSessionIcon,
                verticalContextualMenuIcon,
                videosIcon,
                warningIcon
            ).forEach {
                // Each icon gets the same isDarkTheme value, one after another in list order. Any
                // return value of resolveAsset is discarded, so the work happens inside that call,
                // in whatever it does to or with the icon. For example, applyDarkTheme(true) makes
                // 59 calls of resolveAsset(true), one of them on highlightedTotalMedalsIcon. That
                // is the only default icon built with an explicit assetDark. If a resolveAsset
                // call throws, the forEach stops there, and the icons later in the list are not
                // reached for that call.
                it.resolveAsset(isDarkTheme)
            }
        }
    }
}
