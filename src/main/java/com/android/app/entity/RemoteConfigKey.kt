/*
 * Pairs each named setting with the string key held in value, so callers use a constant instead of
 * a literal key. Keys are not unique across constants, so a lookup by value alone cannot always
 * tell which constant was meant.
 */
package com.android.app.entity

enum class RemoteConfigKey(val value: String) {
    ONBOARDING_SPORTS("onboarding_sports"),
    ONBOARDING_SPORTS_PICTOGRAM("onboarding_sport_pictogram"),
    ONBOARDING_TEAMS("onboarding_teams"),
    ONBOARDING_TEAMS_FLAGS("onboarding_teams_flags"),
    ATHLETE_COUNTRY_CODE("teams_flags_threeLetterCountryCode"),
    EVEN_UNIT_LIST("event_unit_list"),
    SUGGESTED_ATHLETES("onboarding_athletes"),
    DATA_ATHLETES("fav_athletes"),
    KEEP_WATCHING("keep_watching"),
    STARTUP_F2F("startup_f2f"),
    PRIVACY_POLICY("privacy_policy"),
    COMMERCIAL_POLICY("commercial_policy"),
    /**
     * BASE_URL and SCHEDULE_BASE_URL both carry "base_url", so they read the same stored entry,
     * and changing one string separates them.
     */
    BASE_URL("base_url"),
    TRANSLATIONS("translations"),
    TRANSLATIONS_GAMES("translations_games"),
    IDENTITIES("identities"),
    AUTH_COOKIE("authentication_cookie"),
    OMEGA_COUNTDOWN("omega_countdown"),
    SCHEDULE_BASE_URL("base_url"),
    WELCOME_SCREEN("welcome"),
    UPDATE_WELCOME_SCREEN("welcome_update"),
    PLACEHOLDER_IMAGE_LIGHT("placeholder_image_light"),
    PLACEHOLDER_IMAGE_DARK("placeholder_image_dark"),
    PLACE_OF_RESIDENCE_COUNTRIES("place_of_residence_countries"),
    VIDEO_TOKENIZATION_LEGACY("tokenizedUrl"),
    VIDEO_TOKENIZATION("OVP_tokenization"),
    ATHLETES_PLACEHOLDER_IMAGE("athletes_placeholder_image"),
    REGWALL_SCREEN("regwall"),
    SCHEDULE_BY_DAY("schedule_by_day"),
    SCHEDULE_BY_DISCIPLINE("schedule_by_discipline"),
    SCHEDULE_BY_NOC("schedule_by_noc"),
    SCHEDULE_BY_DISCIPLINE_AND_DAY("schedule_by_discipline_and_day"),
    MEDAL_TABLE("medalstable"),
    VIDEO_RECOMMENDATIONS("video_recommendations"),
    WSC_VIDEO_RECOMMENDATIONS("wsc_video_recommendations"),
    /**
     * Carries the same "translations" key as TRANSLATIONS, so both constants read one entry.
     */
    TALVODOR_TRANLSATIONS("translations"),
    REFRESH_OVP_TOKEN("refresh_ovp_token"),
}
