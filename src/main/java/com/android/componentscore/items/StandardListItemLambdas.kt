package com.android.componentscore.items

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.v1

/**
 * Container object for lambda functions used in [StandardListItem].
 */
internal object StandardListItemLambdas {

    /**
     * Each lambda ignores its argument and emits nothing, serving as an empty default slot.
     */
    val lambda1: @Composable (v1) -> Unit = { _ -> }

    val lambda2: @Composable () -> Unit = { }

    val lambda3: @Composable (v1) -> Unit = { _ -> }
}
