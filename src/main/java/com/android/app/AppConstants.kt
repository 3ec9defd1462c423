/*
 * Each constant holds one literal token, and key returns it unchanged. Tokens that differ only in
 * spelling or case, such as "{p.username}" and "{p.USERNAME}", or "{p.device}", "{p.Device}" and
 * "{device}", are separate entries, one per spelling. Prefixes vary too: "{d.language}" and
 * "{language}" sit beside the "{p.}" form. A new token in the configured strings needs its own
 * constant here in exactly that spelling.
 */
package com.android.app

/**
 * Placeholder tokens that configured strings and links carry; each is replaced by its resolved
 * value. Tokens known from the older generation (TokyoPlaceholders) and the app's texts keep their
 * spelling; the others follow the same "{p.name}" form.
 */
enum class AppConstants(val value: String) {
    USERNAME("{p.username}"),
    USERNAME_UPPERCASE("{p.USERNAME}"),
    EMAIL("{p.userEmail}"),
    IMPLEMENTATION_PROVIDER("{p.implementation_provider}"),
    DEVICE_DENSITY("{p.Density}"),
    DEVICE("{p.Device}"),
    DEVICE2("{device}"),
    DEVICE3("{p.device}"),
    THEME("{p.theme}"),
    LANGUAGE("{p.language}"),
    LANGUAGE2("{d.language}"),
    LANGUAGE3("{language}"),
    PLATFORM("{p.Platform}"),
    PLATFORM2("{p.platform}"),
    GAMES_TYPE("{p.gamesType}"),
    GAMES_TYPE_ALT("{p.gamesTypeAlt}"),
    GAMES_TYPE_EXTENDED("{p.gamesTypeExtended}"),
    OLY_BASE_URL("{p.olyBaseUrl}"),
    PAGE_BUILDER_URL("{p.pageBuilderUrl}"),
    PR_BASE_URL("{p.prBaseUrl}"),
    GIGYA_ID("{p.gigyaId}"),
    USER_NATION("{p.user_nation}"),
    DEVICE_ID("{p.deviceId}"),
    DEVICE_TOKEN("{p.token}"),
    PRIVACY_URL("{p.privacyUrl}"),
    COMMERCIAL_URL("{p.commercialUrl}"),
    TIMEZONE("{p.timezone}"),
    TALVODOR_ENVIRONMENT("{p.talvodorEnvironment}"),
    TALVODOR_PLATFORM("{p.talvodorPlatform}"),
    APP_VERSION("{p.appVersion}"),
    ANONYMOUS_ID("{p.anonymousId}"),
    ITALY_TIME("{p.italyTime}"),
    EVENT_RESULTS_URL("{p.eventResultsUrl}"),
    RESULTS_FILTER_DISCIPLINE_CODE("{p.disciplineCode}"),
    RESULTS_FILTER_DAY("{p.day}"),
    RESULTS_FILTER_NOC_CODE("{p.nocCode}");

    // The token as it stands in a configured string.
    fun key(): String = value
}
