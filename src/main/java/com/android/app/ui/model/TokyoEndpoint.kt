/*
 * Lists endpoint keys, each with the string key it stands for.
 */
package com.android.app.ui.model

/**
 * Look up by value, not by name, because the two differ; for example OMEGA_COUNTDOWN carries
 * "countdown_omega".
 */
enum class TokyoEndpoint(val value: String) {
    ATOS_LIVE_OLY("atos_live_now_oly"),
    ATOS_LIVE_PARA("atos_live_now_para"),
    ATOS_MEDAL_OLY("atos_medal_standings_oly"),
    ATOS_MEDAL_PARA("atos_medal_standings_para"),
    ATOS_SDK_CONFIG("atos_sdk_config"),
    EVENTS_BY_DISCIPLINE("events_by_discipline"),
    OMEGA_COUNTDOWN("countdown_omega"),
    TOKENIZE_URL("tokenizedUrl"),
    ONBOARDING_COUNTRIES("onboarding_countries"),
    ONBOARDING_DISCIPLINE("onboarding_disciplines"),
    ONBOARDING_SUGGEST_NATION("onboarding_suggest_nation"),
    SEARCH("search"),
    STARTUP("startup")
}
