/*
 * Holds the composables given to the results SDK for its loading, failure and empty states.
 */
package com.brinotix.games.app.results

import androidx.compose.runtime.Composable
import com.android.componentscore.base.elements.Loader
import com.android.coreui.model.NestingLevel
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.brinotix.common.ui.view.error.GenericErrorTemplate

object ResultSdkComposables {
    val placeholderComposable: @Composable () -> Unit = { Loader() }
    /**
     * The retry check matches on the string form of the retry lambda's class name. Any retry whose
     * class name lacks that text runs normally.
     */
    val errorComposable: @Composable (FailureViewExtras) -> Unit = { failureExtra ->
        GenericErrorTemplate(
            level = NestingLevel.OutsideLevel,
            onClick = {
                // Retry callbacks that come from the event medal tracker are skipped.
                if (failureExtra.onRetry::class.toString().contains("EventMedalTracker").not())
                    failureExtra.onRetry()
            }
        )
    }
    /**
     * The empty state draws nothing.
     */
    val emptyComposable: @Composable () -> Unit = {}
}
