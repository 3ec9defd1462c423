/*
 * Holds a shared composable lambda that only calls ShowHandle.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.runtime.Composable

internal object BaseBottomSheetSingletons {
    val content: @Composable () -> Unit = {
        ShowHandle()
    }
}
