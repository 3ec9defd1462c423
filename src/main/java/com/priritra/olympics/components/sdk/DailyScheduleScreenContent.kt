/*
 * Binds the daily schedule screen's inputs into a composable function object, so a caller can
 * build it once and later run it as plain composable content. Each invoke passes the stored
 * constructor values to DailyScheduleScreen, and the class keeps no other state.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.views.dailyschedule.screen.DailyScheduleScreen

internal class DailyScheduleScreenContent(
    private val params: DailyScheduleParams?,
    private val dayIndex: Int,
    private val pollingTimes: PollingTimes,
    private val viewGenerator: ViewGenerator,
    private val onClose: () -> Unit,
    private val onEvent: (DailyScheduleEvent) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DailyScheduleScreen(
            params = params,
            scheduleDay = dayIndex,
            pollingTimes = pollingTimes,
            viewGenerator = viewGenerator,
            openFilterScreen = onClose,
            onInteraction = onEvent
        )
    }
}
