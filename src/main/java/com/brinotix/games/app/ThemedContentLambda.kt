/*
 * Shows SplashScreen as screen content and takes its background from the network screen background
 * color in ThemeValues.staticColors, through the object's operator invoke.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.android.theme.ThemeValues
import com.brinotix.common.ui.screens.SplashScreen

/**
 * Composable lambda wrappers for MainActivity.
 */
internal object ThemedContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        SplashScreen(
            backgroundColor = ThemeValues.staticColors.networkScreenBackgroundColor
        )
    }
}
