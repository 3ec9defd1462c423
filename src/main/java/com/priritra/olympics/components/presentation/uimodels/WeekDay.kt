/*
 * Pairs a numeric day of the week with the label key used to display it.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.vocabulary.UiLabelKey

data class WeekDay(
    val dayOfWeek: Int,
    val key: UiLabelKey
)
