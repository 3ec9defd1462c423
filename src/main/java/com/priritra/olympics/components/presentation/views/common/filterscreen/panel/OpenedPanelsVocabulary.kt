/*
 * Label keys for the opened panels: the apply and clear buttons, a subtitle, and the all option.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import com.priritra.olympics.components.vocabulary.UiLabelKey

data class OpenedPanelsVocabulary(
    val apply: UiLabelKey,
    val clear: UiLabelKey,
    val subtitle: UiLabelKey,
    val allLabel: UiLabelKey
)
