/*
 * Wraps DailyScheduleFilterScreen as an object usable wherever a composable lambda is expected,
 * holding the event and dismiss callbacks it forwards on each invoke.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.views.dailyschedule.screen.DailyScheduleFilterScreen

internal class DailyScheduleFilterScreenContent(
    private val onEvent: (DailyScheduleEvent) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DailyScheduleFilterScreen(
            onEvent = onEvent,
            onDismiss = { onDismiss() },
        )
    }

}
