/*
 * Draws ResultFilterScreen as screen content; callers invoke the object directly as a composable
 * with its padding.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brinotix.games.app.ui.screen.ResultFilterScreen

internal object ScreenCContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        ResultFilterScreen()
    }
}
