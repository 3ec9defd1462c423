/*
 * Defines the closed set of settings pages, each with a route, title and description translation
 * keys, and a restart flag.
 */
package com.android.app.ui.view.settings

import androidx.annotation.Keep

@Keep
sealed class SettingsStep(
    open val route: String,
    open val titleKey: String,
    open val descriptionKey: String,
    open val needRestart: Boolean
) {
    @Keep
    object AppMode : SettingsStep(
        route = "AppMode",
        titleKey = "settings_theme",
        descriptionKey = "settings_theme_description",
        needRestart = false
    )

    /**
     * Language is the only step whose change needs a restart.
     */
    @Keep
    object Languages : SettingsStep(
        route = "Languages",
        titleKey = "settings_language",
        descriptionKey = "settings_language_description",
        needRestart = true
    )
}
