package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState

/**
 * Container object for lambda functions used in [StandardListItem].
 */
internal object StandardListItemLambdas {

    /**
     * Each lambda ignores its argument and emits nothing, serving as an empty default slot.
     */
    val lambda1: @Composable (HazeState) -> Unit = { _ -> }

    val lambda2: @Composable () -> Unit = { }

    val lambda3: @Composable (HazeState) -> Unit = { _ -> }
}
