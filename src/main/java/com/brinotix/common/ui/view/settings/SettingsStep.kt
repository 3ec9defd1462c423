/*
 * Defines the closed set of settings steps. Each step fixes a route string, a translation key for
 * its title, whether a restart is needed, and a section template taken from an AirshipAction
 * payload.
 */
package com.brinotix.common.ui.view.settings

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.android.coreui.model.AirshipAction

@StabilityInferred(parameters = 1)
@Keep
sealed class SettingsStep(
    val route: String,
    val titleKey: String,
    val needRestart: Boolean,
    val template: String,
) {
    @Keep
    object AppTheme : SettingsStep(
        route = "AppTheme",
        titleKey = "theme_header",
        needRestart = false,
        template = AirshipAction.SETTINGS_APP_THEME_MODE.payload,
    )

    /**
     * Unlike AppTheme, this step sets needRestart to true.
     */
    @Keep
    object Languages : SettingsStep(
        route = "Languages",
        titleKey = "language_header",
        needRestart = true,
        template = AirshipAction.SETTINGS_LANGUAGE.payload,
    )
}
