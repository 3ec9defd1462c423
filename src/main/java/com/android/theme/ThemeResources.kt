/*
 * Composable calls that return the dimensions and type scale ThemeValues reads from the current
 * composition.
 */
package com.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.android.theme.typography.TypographyStyles

/**
 * The theme's dimension tokens and type scale in force, read as calls (the player screens' form of
 * [ThemeValues]).
 */
object ThemeResources {
    /**
     * Read-only composable, so it adds no restart group of its own and only reads the local.
     */
    @Composable
    @ReadOnlyComposable
    fun dimensions(): ThemeDimens = ThemeValues.dimension

    @Composable
    @ReadOnlyComposable
    fun typography(): TypographyStyles = ThemeValues.typography
}
