/*
 * Draws ResultsContextualMenuScreen as screen content, reached by calling the object itself, which
 * its operator invoke allows.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brinotix.games.app.ui.screen.ResultsContextualMenuScreen

internal object ScreenFContentLambda {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        ResultsContextualMenuScreen()
    }
}
