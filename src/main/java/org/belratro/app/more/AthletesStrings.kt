/*
 * Collects the string resource ids that the More screens take their texts from. Each entry holds
 * an id, not text, so a Context must resolve it before it is shown. Entries are vals on one
 * object, set once when the object is first used and unchanged after that.
 */
package org.belratro.app.more

/**
 * The More section's texts.
 */
object AthletesStrings {
    /**
     * Names mix upper case, camel case and underscores, but the casing marks no difference: every
     * entry is the same kind of Int id.
     */
    val ABOUT_TITLE: Int = R.string.belratro_about_title
    val CONSENT_DIALOG_MESSAGE: Int = R.string.belratro_consent_dialog_message
    val CONSENT_DIALOG_TITLE: Int = R.string.belratro_consent_dialog_title
    /**
     * ERROR_MESSAGE and errorMessage hold the same id, so both names resolve to the same text, and
     * a change to that string affects both.
     */
    val ERROR_MESSAGE: Int = R.string.belratro_error_message
    val FAVOURITES_TITLE: Int = R.string.belratro_favourites_title
    val MORE_FAVOURITES_SEE_ALL: Int = R.string.belratro_more_favourites_see_all
    val RETRY: Int = R.string.belratro_retry
    val UNDO: Int = R.string.belratro_undo
    /**
     * The removed messages for athletes, originals, sports and teams are separate ids, so each one
     * resolves on its own.
     */
    val athleteRemovedMessage: Int = R.string.belratro_athlete_removed_message
    val dialog_message: Int = R.string.belratro_dialog_message
    val dialog_title: Int = R.string.belratro_dialog_title
    val errorMessage: Int = R.string.belratro_error_message
    val errorTitle: Int = R.string.belratro_error_title
    val favouriteAthletesHeader: Int = R.string.belratro_favourite_athletes_header
    val favouriteSportsLabel: Int = R.string.belratro_favourite_sports_label
    val favouriteSportsTitle: Int = R.string.belratro_favourite_sports_title
    val favouriteTeams: Int = R.string.belratro_favourite_teams
    val favouriteTeamsTitle: Int = R.string.belratro_favourite_teams_title
    val favouritesFooterMessage: Int = R.string.belratro_favourites_footer_message
    val favouritesHeader: Int = R.string.belratro_favourites_header
    val featuredAthletesHeader: Int = R.string.belratro_featured_athletes_header
    val moreAbout: Int = R.string.belratro_more_about
    val moreAccount: Int = R.string.belratro_more_account
    val moreHelp: Int = R.string.belratro_more_help
    val moreNotifications: Int = R.string.belratro_more_notifications
    val morePrivacy: Int = R.string.belratro_more_privacy
    val moreSettings: Int = R.string.belratro_more_settings
    val moreTitle: Int = R.string.belratro_more_title
    val moreWebsite: Int = R.string.belratro_more_website
    val originalRemovedMessage: Int = R.string.belratro_original_removed_message
    val podcasts_title: Int = R.string.belratro_podcasts_title
    val settings_title: Int = R.string.belratro_settings_title
    val showLess: Int = R.string.belratro_show_less
    val showMore: Int = R.string.belratro_show_more
    val sportRemovedMessage: Int = R.string.belratro_sport_removed_message
    val sportsHeader: Int = R.string.belratro_sports_header
    val teamRemovedMessage: Int = R.string.belratro_team_removed_message
    val title: Int = R.string.belratro_title
}
