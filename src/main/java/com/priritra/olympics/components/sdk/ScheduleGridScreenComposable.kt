/*
 * Exposes the schedule grid screen as a composable function object. The constructor holds the
 * enabled flag, the seed and the state-change callback. invoke passes them to
 * scheduleGridScreenBody unless recomposition can be skipped.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.common.asCompiled
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.presentation.views.schedulegrid.screen.ScheduleGridScreen

class ScheduleGridScreenComposable(
	private val enabled: Boolean,
	private val seed: Long,
    private val onStateChange: (ScheduleGridSealed) -> Unit
) : Function2<Composer, Int, Unit> {
	
	override operator fun invoke(
		composer: Composer,
		changed: Int
	) {
		// Skip only when the parameters are unchanged and the composer allows skipping
		if (changed and 0b0011 != 0b0010 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(
					-381958124,
					changed,
					-1,
					"com.priritra.olympics.components.sdk.ViewProvider.ScheduleGridScreenView.<anonymous> (ViewProvider.kt:251)"
				)
			}
			// The body is called in its Function5 form: the three arguments, then the composer,
			// then 0 as the changed value. The cast is unchecked, so its type arguments must match
			// the lambda's parameters in order.
			@Suppress("UNCHECKED_CAST")
			scheduleGridScreenBody.asCompiled<Function5<Boolean, Long, (ScheduleGridSealed) -> Unit, Composer, Int, Unit>>().invoke(
				enabled, seed, onStateChange,
				composer,
				0
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}

/**
 * Kept at file level so every instance shares one lambda. It passes enabled as isExpanded and seed
 * as timestamp to ScheduleGridScreen.
 */
private val scheduleGridScreenBody: @Composable (Boolean, Long, (ScheduleGridSealed) -> Unit) -> Unit =
	{ isExpanded, timestamp, onInteraction -> ScheduleGridScreen(isExpanded, timestamp, onInteraction) }
