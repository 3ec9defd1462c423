package com.android.media.components

import androidx.compose.runtime.Composable

/**
 * Shared lambdas, so call sites reuse one instance instead of allocating a new one.
 */
internal object ComposableSingletons {
    // Content taking two flags that renders nothing.
    val emptyContent: @Composable (Boolean, Boolean) -> Unit = { _, _ -> }
}
