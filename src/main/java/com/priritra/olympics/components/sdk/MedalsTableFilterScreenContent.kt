/*
 * Wraps medalsTableFilterScreen as a composable function object that keeps the event and dismiss
 * callbacks and gives them to that screen on each invoke.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.views.medalstable.screens.medalsTableFilterScreen

internal class MedalsTableFilterScreenContent(
    private val onEvent: (MedalsTableEvent) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        medalsTableFilterScreen(
            onEvent = onEvent,
            onDimiss = { onDismiss() },
        )
    }

}
