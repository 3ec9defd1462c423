package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Configuration for a button displayed in the filter screen's footer.
 *
 * @property vocabulary The vocabulary key identifying the button's text label.
 * @property onClick Lambda invoked when the button is clicked.
 * @property enabled Whether the button is enabled.
 */
data class FooterButtonParams(
	val vocabulary: UiLabelKey,
	val onClick: () -> Unit,
	val enabled: Boolean,
)
