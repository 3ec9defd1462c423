package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.ResultsFeature
import kotlinx.parcelize.Parcelize

/**
 * User taps on the filter checkbox.
 */
@Parcelize
data class TapOnFilterElement(val type: ResultsFeature, val value: Boolean) : MedalTableAction()
