package com.android.app.entity

/**
 * track defaults to true and no constant below overrides it, so every constant reports true.
 */
enum class TemplateType(val value: String, val track: Boolean = true) {
    BROWSER("browser"),
    CONTAINER("container"),
    SETTINGS_TEMPLATE("settings"),
    DEVELOPER_MODE("developer-mode"),
    /**
     * This value differs from DEVELOPER_MODE's only by the ":push" suffix, so the two match only
     * when whole strings are compared.
     */
    DEVELOPER_MODE_PUSH("developer-mode:push"),
    VIDEOPLAYER("videoplayer"),
    VIDEO_VERTICAL("videoplayer-vertical"),
    REGWALL_VIDEOPLAYER("regwall-videoplayer"),
    VIDEOPLAYER_LINEAR("videoplayer:linear"),
    WEBVIEW("webview"),
    WEB("web"),
    CLOSE_WEBVIEW("close_webview"),
    WEBVIEW_NO_ADS("webview-no-ads"),
    BACK("back"),
    /**
     * The colons are part of the single identifier string.
     */
    WEBVIEW_DETAIL("internal:templates:webview:detail"),
    SEARCH("algolia-search"),
    TAB("tab"),
    PARALYMPIC_SWITCH("paralympic-switch"),
    OLYMPIC_SWITCH("olympic-switch"),
    PROFILE_OVERVIEW("profile"),
    PROFILE_CONFIRM_LOGOUT("profile-confirm-logout"),
    PROFILE_DELETE_ACCOUNT("profile-delete-account"),
    DEEPLINK_TEMPLATE("deeplink"),
    BLAZE_DEEPLINK_TEMPLATE("blaze-deeplink"),
    ONBOARDING_FAVORITES("onboarding-favorites"),
    START_LOGIN("login"),
    ONBOARDING("onboarding"),
    DEVELOPMENT_CONTAINER("development:container"),
    TABBED_VIEW("tabbed-view"),
    VALUE_PROPOSITION_BOX("proposition-box"),
    EVENT_DETAILS_TEMPLATE("event-details"),
    ORIGINAL_DETAILS_TEMPLATE("original-detail"),
    VALUE_PROPOSITION_NEXT("value-proposition-next"),
    DISMISS_CURRENT("dismiss-current"),
    EVENTS_DISTRIBUTIVE("events-distributive"),
    RESULTS("results"),
    /**
     * Shares the "internal:" prefix with WEBVIEW_DETAIL.
     */
    INTERNAL_SKIP("internal:skip"),
    TV_DETAIL("detail-view"),
    SNAPCHAT("snapchat"),
    /**
     * Kotlin allows the trailing comma after the last constant because no members follow it.
     */
    UPDATE_FAVOURITE("update-favorite"),
}
