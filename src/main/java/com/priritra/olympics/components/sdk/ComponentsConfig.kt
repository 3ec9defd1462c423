package com.priritra.olympics.components.sdk

import com.priritra.olympics.components.core.vocabulary.Language
import com.priritra.olympics.results.sdk.GamesType
import com.priritra.olympics.results.sdk.ThemeMode
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Configuration for the Olympics Components library.
 */
data class ComponentsConfig(
    val urls: Urls = Urls(),
    val language: Language = Language("ENG", "EN", "English", false, Locale.ENGLISH),
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val gameTimeZone: TimeZone = TimeZone.getDefault(),
    val isLogEnabled: Boolean = false,
    val competitionCode: String = "",
    val themeConfig: ComponentsThemeConfig = ComponentsThemeConfig(),
    val gamesMode: GamesType = GamesType.OLYMPIC,
    val referenceDate: Date? = null
)
