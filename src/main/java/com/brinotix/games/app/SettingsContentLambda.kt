/*
 * Draws SettingsPicker as screen content when the object is called as a composable.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinotix.common.ui.view.settings.SettingsPicker

internal object SettingsContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Passes the bare Modifier, which adds no size, padding or other layout change.
        SettingsPicker(Modifier)
    }
}
