/*
 * Holds reusable composable lambdas that screens can pass in as slot content: a loader for empty
 * content, a failure view fed from FailureViewExtras, and medal items.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.core.presentation.composable.LoaderScreen
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.views.common.OlympicsFailureView

object OlympicsViewsComposables {
    val emptyContentLambda: @Composable () -> Unit = {
        LoaderScreen()
    }

    /**
     * Unpacks the extras so the failure view receives the exception and its retry callback as
     * separate arguments.
     */
    val failureViewLambda: @Composable (FailureViewExtras) -> Unit = { extras ->
        OlympicsFailureView(extras.olympicsException, extras.onRetry)
    }

    val typeItemLambda: @Composable (Medal) -> Unit = { type ->
        MedalItem(type, false)
    }

    /**
     * Differs from the other two medal lambdas only by passing true as MedalItem's second
     * argument.
     */
    val typeItemCheckedLambda: @Composable (Medal) -> Unit = { type ->
        MedalItem(type, true)
    }

    val typeItemAltLambda: @Composable (Medal) -> Unit = { type ->
        MedalItem(type, false)
    }
}
