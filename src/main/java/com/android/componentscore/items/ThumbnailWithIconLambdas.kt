package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState

/**
 * Holds the default composable lambda used in ThumbnailWithIcon.
 */
object ThumbnailWithIconLambdas {
    /**
     * Ignores both arguments and draws nothing; used as the default content.
     */
    val lambda1: @Composable (HazeState, Int) -> Unit = {
            _, _ ->
    }
}
