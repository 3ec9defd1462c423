package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.results.models.ResultsFeature
import kotlinx.parcelize.Parcelize

/**
 * User Taps on the filter checkbox
 */
@Parcelize
data class TapOnFilterElement(val type: ResultsFeature, val value: Boolean): MedalistAction()
