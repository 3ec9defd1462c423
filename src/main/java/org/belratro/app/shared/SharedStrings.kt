/*
 * Each value is a string resource id, not text, so callers resolve it through a context and the
 * text follows the device's language. The names mix constant, camel and snake case and are used as
 * they stand. Renaming one here means renaming every caller.
 */
package org.belratro.app.shared

/**
 * The shared components' texts.
 */
object SharedStrings {
    /**
     * Same resource as liveLabel below, so both names resolve to the same text.
     */
    val LIVE_LABEL: Int = R.string.belratro_live_label
    val allAthletesTitle: Int = R.string.belratro_all_athletes_title
    val allSportsHeader: Int = R.string.belratro_all_sports_header
    val allTeamsTitle: Int = R.string.belratro_all_teams_title
    val athleteNameFormat: Int = R.string.belratro_athlete_name_format
    val defaultActionText: Int = R.string.belratro_default_action_text
    val defaultErrorText: Int = R.string.belratro_default_error_text
    val endedLabel: Int = R.string.belratro_ended_label
    val favouriteAthletesDescription: Int = R.string.belratro_favourite_athletes_description
    val favouriteAthletesTitle: Int = R.string.belratro_favourite_athletes_title
    val favouriteSportsDescription: Int = R.string.belratro_favourite_sports_description
    val favouriteSportsTitle: Int = R.string.belratro_favourite_sports_title
    val favouriteTeamsDescription: Int = R.string.belratro_favourite_teams_description
    val favouriteTeamsTitle: Int = R.string.belratro_favourite_teams_title
    val favourite_team_change_cancel: Int = R.string.belratro_favourite_team_change_cancel
    val favourite_team_change_confirm: Int = R.string.belratro_favourite_team_change_confirm
    val favourite_team_change_message: Int = R.string.belratro_favourite_team_change_message
    val favourite_team_change_title: Int = R.string.belratro_favourite_team_change_title
    val favouritesHeader: Int = R.string.belratro_favourites_header
    val liveLabel: Int = R.string.belratro_live_label
    val notificationsOnboardingTitle: Int = R.string.belratro_notifications_onboarding_title
    val notificationsTitle: Int = R.string.belratro_notifications_title
    val olympicNewsDescription: Int = R.string.belratro_olympic_news_description
    val olympicNewsTitle: Int = R.string.belratro_olympic_news_title
    val originals: Int = R.string.belratro_originals
    val plusLabel: Int = R.string.belratro_plus_label
    val searchHint: Int = R.string.belratro_search_hint
    val selectedCount: Int = R.string.belratro_selected_count
}
