/*
 * Holds one shared composable lambda that draws nothing, for use as empty content.
 */
package com.priritra.olympics.results.sdk

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Empty composable content
    val lambda: @Composable () -> Unit = {}
}
