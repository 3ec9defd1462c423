package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.presentation.views.schedulegrid.screen.ScheduleGridScreen

/**
 * Wraps the schedule grid screen as a composable lambda,
 * holding the values it forwards each time it composes.
 */
class ScheduleGridScreenComposable(
	private val enabled: Boolean,
	private val seed: Long,
    private val onStateChange: (ScheduleGridSealed) -> Unit
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		// Arguments are forwarded in the screen's positional order, so reordering the
		// constructor fields must not change this call.
		ScheduleGridScreen(
                enabled, seed, onStateChange
		)
	}
}
