/*
 * Wraps a medals-table widget configuration in a composable function object. The constructor
 * captures the widget settings and the event callback. Each invoke either skips, or builds a
 * MedalsTableWidgetParams from those settings and renders medalsTableWidget, with trace events
 * around it when tracing is active.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams
import com.priritra.olympics.components.presentation.views.medalstable.widget.medalsTableWidget

/**
 * Implements Function2<Composer, Int, Unit>, the runtime shape Compose uses for a composable that
 * takes no arguments. All inputs are private vals, so changing any of them needs a new instance.
 */
class MedalsTableWidgetComposable(
	private val itemsNumber: Int,
	private val disciplineCode: String,
	private val includeFavourites: Boolean,
	private val highlightFavourites: Boolean,
	private val enableBackground: Boolean,
	private val failureView: (@Composable (FailureViewExtras) -> Unit)?,
	private val onEvent: (MedalsTableEvent) -> Unit
): Function2<Composer, Int, Unit> {
	
	override operator fun invoke(
		composer: Composer,
		changed: Int
	) {
		// Skip only when the parameters are unchanged and the composer allows skipping
		if (changed and 0b0011 != 0b0010 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(
					-78112759,
					changed,
					-1,
					"com.priritra.olympics.components.sdk.ViewProvider.MedalsTableWidgetView.<anonymous> (ViewProvider.kt:163)"
				)
			}
			// A changed value of 0 gives the widget no stability information from this caller, so
			// the widget compares the params and onEvent itself.
			medalsTableWidget(
				MedalsTableWidgetParams(
					itemsNumber = itemsNumber,
					disciplineCode = disciplineCode,
					includeFavourites = includeFavourites,
					highlightFavourites = highlightFavourites,
					enableBackground = enableBackground,
					failureView = failureView
				),
				onEvent,
				composer,
				0
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// When skipping, the composer has to move past this group's recorded content so its
			// position stays in step with the rendering branch.
			composer.skipToGroupEnd()
		}
	}
}
