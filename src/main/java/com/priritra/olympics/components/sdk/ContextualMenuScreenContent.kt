/*
 * Packages a contextual menu as a composable function object: the constructor fixes the schedule
 * callback values and three callbacks, and each invoke during composition hands them unchanged to
 * ContextualMenuScreen.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuItem
import com.priritra.olympics.components.presentation.views.contextualmenu.ContextualMenuScreen
import com.priritra.olympics.results.models.ScheduleCallbackValues

internal class ContextualMenuScreenContent(
    private val values: ScheduleCallbackValues,
    private val onItemSelected: (ContextualMenuItem) -> Unit,
    private val emptyContent: @Composable () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // emptyContent is passed through as mrhView, and this class never calls it itself.
        ContextualMenuScreen(
            callbackValues = values,
            onInteraction = onItemSelected,
            mrhView = emptyContent,
            onDismiss = onDismiss,
        )
    }

}
