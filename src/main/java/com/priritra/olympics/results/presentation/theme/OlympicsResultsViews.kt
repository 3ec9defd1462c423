/*
 * Holds the two composables, loading and failure, that ResultsSdk copies into the SDK theme views.
 */
package com.priritra.olympics.results.presentation.theme

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.views.common.OlympicsFailureView

/**
 * A caller replaces a screen by passing its own lambda in place of either default.
 */
data class OlympicsResultsViews(
    val loaderScreen: @Composable () -> Unit = {
        com.priritra.olympics.components.core.presentation.composable.LoaderScreen()
    },
    val failureScreen: @Composable (FailureViewExtras) -> Unit = { extras ->
        OlympicsFailureView(
            exception = extras.olympicsException,
            onRetry = extras.onRetry,
        )
    },
)
