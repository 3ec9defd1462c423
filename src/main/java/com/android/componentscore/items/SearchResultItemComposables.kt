package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.v1

/**
 * Compose singletons for [SearchResultItem].
 */
object SearchResultItemComposables {

    /**
     * Content lambda that ignores its arguments and draws nothing.
     */
    val emptyContent: @Composable (v1, Int) -> Unit = { _, _ -> }

    /**
     * Second content lambda that ignores its arguments and draws nothing.
     */
    val secondEmptyContent: @Composable (v1, Int) -> Unit = { _, _ -> }

}
