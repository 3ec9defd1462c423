package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState

/**
 * Compose singletons for [SearchResultItem].
 */
object SearchResultItemComposables {

    /**
     * Content lambda that ignores its arguments and draws nothing.
     */
    val emptyContent: @Composable (HazeState, Int) -> Unit = { _, _ -> }

    /**
     * Second content lambda that ignores its arguments and draws nothing.
     */
    val secondEmptyContent: @Composable (HazeState, Int) -> Unit = { _, _ -> }

}
