/*
 * Lists the in-app actions, each paired with its lower-case, hyphenated string identifier. The
 * enum holds no logic of its own. payload reads value, so the two names always give the same text,
 * and entries differ only in that string.
 */
package com.android.coreui.model

/**
 * In-app actions that a link can carry instead of a page template (dialogs, settings, profile,
 * notification and messaging actions). value is what a LinkModel's template holds; payload is the
 * same string when the action travels as a settings payload.
 */
enum class AirshipAction(val value: String) {
    /**
     * Each value string differs from every other entry's, so a match on value picks exactly one
     * entry.
     */
    ADD_AIRSHIP_TAG("add-airship-tag"),
    CONFIRM("confirm"),
    CONFIRM_LANGUAGE_UPDATE("confirm-language-update"),
    DESELECT_ALL("deselect-all"),
    DEV_TOPIC_LIST("dev-topic-list"),
    HIDE_DIALOG("hide-dialog"),
    HTML_LINK_CLICKED("html-link-clicked"),
    INTERNAL_BACK("internal-back"),
    LANGUAGES_TEMPLATE("languages-template"),
    LOGIN("login"),
    MESSAGE_CENTER_LINK("message-center-link"),
    MORE_MENU("more-menu"),
    /**
     * NONE is an ordinary entry with its own string, not a null or absent action.
     */
    NONE("none"),
    NOTIFICATION_ATHLETES("notification-athletes"),
    NOTIFICATION_EVENT_UNIT("notification-event-unit"),
    NOTIFICATION_SETTINGS("notification-settings"),
    NOTIFICATION_SPORTS("notification-sports"),
    NOTIFICATION_TEAMS("notification-teams"),
    PROFILE_DETAILS("profile-details"),
    PROFILE_FAVORITES("profile-favorites"),
    PROFILE_LOGOUT("profile-logout"),
    PROFILE_NEWSLETTER("profile-newsletter"),
    PROFILE_PASSWORD("profile-password"),
    REFRESH("refresh"),
    REMOVE_AIRSHIP_TAG("remove-airship-tag"),
    RESET_AIRSHIP_SUBSCRIPTIONS("reset-airship-subscriptions"),
    RESTART_APP("restart-app"),
    SELECT_ALL("select-all"),
    SETTINGS_APP_THEME_MODE("settings-app-theme-mode"),
    SETTINGS_LANGUAGE("settings-language"),
    SETTINGS_NOTIFICATIONS("settings-notifications"),
    SETTINGS_OPEN_URL_FROM_CLIPBOARD("settings-open-url-from-clipboard"),
    SETTINGS_OPEN_WEB_URL_FROM_CLIPBOARD("settings-open-web-url-from-clipboard"),
    SETTINGS_PRIVACY("settings-privacy"),
    SETTINGS_SAVE("settings-save"),
    SETTINGS_SWITCH("settings-switch"),
    SETTINGS_UPDATE("settings-update"),
    SHARE_TEMPLATE("share-template"),
    STARTUP_TEMPLATE("startup-template"),
    SWITCH_NOTIFICATION("switch-notification"),
    SWITCH_NOTIFICATION_EBD("switch-notification-ebd"),
    WEBVIEW_INTERNAL("webview-internal"),
    /**
     * The trailing semicolon ends the entry list so that members can follow it.
     */
    ;

    /**
     * This is a getter rather than a stored field, so it cannot drift from value.
     */
    val payload: String
        get() = value
}
