/*
 * Runs composable content inside fixed composition locals for previews: a translations object,
 * plus the colors and typography passed in, which default to a new ColorPalette and
 * DefaultTypography.
 */
package com.android.componentscore.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.android.theme.LocalColors
import com.android.theme.LocalTypography
import com.android.theme.colors.ColorPalette
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.DefaultTypography
import com.android.theme.typography.TypographyStyles
import com.android.translations.LocalTranslations
import com.android.translations.Translations

@Composable
fun PreviewCompositionLocals(
    colors: OlympicColors = ColorPalette(),
    typography: TypographyStyles = DefaultTypography(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalTranslations provides object : Translations {
            // Both translate and get return the id they are given, so previews show raw
            // translation ids instead of translated text.
            override fun translate(id: String): String = id

            override fun get(id: String): String = id
        },
        LocalColors provides colors,
        LocalTypography provides typography,
    ) {
        content()
    }
}
