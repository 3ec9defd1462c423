/*
 * Collects the settings for environment, language, theme, fonts, user, views, logging,
 * competition, games mode and reference date in one immutable value.
 */
package com.priritra.olympics.results.sdk

import com.priritra.olympics.results.models.UserInfo
import com.priritra.olympics.results.presentation.theme.OlympicsResultsViews
import java.util.Date

/**
 * Every field has a default, so OlympicsResultsConfig() alone gives staging, English, system
 * theme, no fonts, no user, logging off and Olympic mode.
 */
data class OlympicsResultsConfig(
    val environment: Environment2 = Environment2.STAGING,
    val language: Language = Language.ENGLISH,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val availableFonts: Map<FontWeight2, Int> = mapOf(),
    val userInfo: UserInfo? = null,
    val olympicsResultsViews: OlympicsResultsViews = OlympicsResultsViews(),
    val isLogEnabled: Boolean = false,
    val competitionCode: String? = "OWG2026",
    val gamesMode: GamesType = GamesType.OLYMPIC,
    val referenceDate: Date? = null,
)
