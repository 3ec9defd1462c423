package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams
import com.priritra.olympics.components.presentation.views.medalstable.widget.MedalsTableWidget

/**
 * Wraps the medals table widget as a composable lambda, so it can be passed wherever composable
 * content is expected.
 */
class MedalsTableWidgetComposable(
	private val itemsNumber: Int,
	private val disciplineCode: String,
	private val includeFavourites: Boolean,
	private val highlightFavourites: Boolean,
	private val enableBackground: Boolean,
	private val failureView: (@Composable (FailureViewExtras) -> Unit)?,
	private val onEvent: (MedalsTableEvent) -> Unit
): @Composable () -> Unit {

	@Composable
	override fun invoke() {
		MedalsTableWidget(
			MedalsTableWidgetParams(
				itemsNumber = itemsNumber,
				disciplineCode = disciplineCode,
				includeFavourites = includeFavourites,
				highlightFavourites = highlightFavourites,
				enableBackground = enableBackground,
				failureView = failureView
			),
			onEvent
		)
	}
}
