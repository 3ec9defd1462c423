/*
 * One tracker info box: optional title key, text, optional icon.
 */
package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

import com.priritra.olympics.components.vocabulary.UiLabelKey

data class InfoBoxUiModel(
    val title: UiLabelKey?,
    val value: String,
    val iconAsset: Int?,
)
