/*
 * Nests AppTheme inside MaterialTheme, both chosen by the dark flag alone.
 */
package com.brinotix.games.app.ui.viewprovider

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.android.theme.AppTheme
import com.android.theme.LocalDimens
import com.android.theme.LocalTypography
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorPalette

/**
 * Draws content in the app theme: the default palette (and the Material colours behind the screens),
 * in its dark form when the app mode in force is dark (System default follows the device), with the
 * typography and dimensions already in force. The theme key, style and device flags select nothing
 * yet: the config's palettes name their colours by keys that no role of the palette matches.
 */
@Composable
fun StyledContent(
    themeKey: String?,
    style: String,
    isLargeDevice: Boolean,
    isLandscape: Boolean,
    content: @Composable () -> Unit
) {
    val dark = ThemeValues.darkMode
    // The stock dark or light scheme with no app colours passed in, so Material components keep
    // the library defaults.
    MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
        // Typography and dimensions are read from the enclosing composition, so whatever an outer
        // theme provided passes through unchanged.
        AppTheme(ColorPalette(dark), LocalTypography.current, LocalDimens.current, content)
    }
}
