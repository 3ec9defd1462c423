package com.android.coreui.model

import com.android.app.entity.ColorPaletteEntity
import com.android.app.entity.StyleComponentEntity
import com.android.app.entity.StyleEntity
import com.android.app.entity.Theme

/**
 * Immutable, fully-resolved runtime snapshot of the themes and component styles of a screen,
 * exposed to the Compose tree through [LocalThemeConfig]. All lookups ([resolvePalette],
 * [findSection], [findStyle], etc.) operate only on the data passed in at construction.
 *
 * @property theme active theme identifier.
 * @property themes full pool of color themes. Searched by [selectedTheme] using [theme] as the key.
 * @property styles full pool of component styles. Searched by [defaultStyle] and [findStyle].
 */
class ThemeConfig(
    private val theme: String?,
    private val themes: List<Theme>,
    private val styles: List<StyleEntity>,
) {
    /**
     * The currently active [Theme], derived by matching [theme]'s identifier against [themes].
     * Falls back to the first theme when there is no match.
     */
    private val selectedTheme = themes.firstOrNull { it.id == theme } ?: themes.firstOrNull()

    /**
     * The canonical "default" [StyleEntity] identified by the reserved style id `"default"`.
     *
     * Returns `null` when no style has that id.
     */
    val defaultStyle = styles.find { it.id == "default" }

    /**
     * Returns the [ColorPaletteEntity] to use for resolving colors inside the given [style].
     *
     * The resolution order is:
     *
     * 1. If [style] is `null`, or its [StyleEntity.theme] is `null` or `"default"`, return
     *    [selectedTheme]'s palette.
     * 2. If [style.theme] names a theme in [themes], return THAT theme's palette.
     * 3. If [style.theme] names a theme NOT in [themes], fall back again to [selectedTheme].
     */
    fun resolvePalette(style: StyleEntity?): ColorPaletteEntity? {
        val themeId = style?.theme
        // The reserved id "default" is treated like no theme, so it never matches an entry in
        // themes even if one has that id.
        val effectiveTheme = if (themeId != null && themeId != "default") {
            // An unknown theme id falls back to the screen's selected theme rather than to null.
            themes.firstOrNull { it.id == themeId } ?: selectedTheme
        } else selectedTheme
        // Null only when themes is empty, as with EMPTY, or the chosen theme has no palette.
        return effectiveTheme?.colorPalette
    }

    /**
     * Looks up the nested [StyleComponentEntity] of [style] whose type matches [sectionType].
     */
    fun findSection(style: StyleEntity?, sectionType: String): StyleComponentEntity? {
        // A null style yields null without running any lookup.
        return style?.getSectionByType(sectionType)
    }

    /**
     * Returns the [StyleEntity] whose [StyleEntity.id] exactly matches [style], or
     * [defaultStyle] as fallback.
     */
    fun findStyle(style: String): StyleEntity? = styles.find { it.id == style } ?: defaultStyle

    /**
     * Returns the [StyleEntity.getDefaultSection].
     */
    fun findDefaultSection(style: StyleEntity?): StyleComponentEntity? {
        return style?.getDefaultSection()
    }

    /**
     * EMPTY has no themes and no styles, so every lookup on it returns null.
     */
    companion object ThemeConfigCompanion {
        const val ONBOARDING_THEME = "on-boarding"
        val EMPTY = ThemeConfig(theme = null, themes = listOf(), styles = listOf())
    }
}

/**
 * The component of this style whose type is [sectionType], or null when the style has none.
 */
private fun StyleEntity.getSectionByType(sectionType: String): StyleComponentEntity? =
    components.find { it.type == sectionType }

/**
 * The component that styles any section the style does not name: the one of type "default".
 */
private fun StyleEntity.getDefaultSection(): StyleComponentEntity? = getSectionByType("default")
