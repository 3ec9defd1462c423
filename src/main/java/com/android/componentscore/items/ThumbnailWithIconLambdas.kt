package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.v1

/**
 * Holds the default composable lambda used in ThumbnailWithIcon.
 */
object ThumbnailWithIconLambdas {
    /**
     * Ignores both arguments and draws nothing; used as the default content.
     */
    val lambda1: @Composable (v1, Int) -> Unit = {
            _, _ ->
    }
}
