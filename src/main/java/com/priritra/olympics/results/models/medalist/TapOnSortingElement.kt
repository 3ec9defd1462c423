package com.priritra.olympics.results.models.medalist

import kotlinx.parcelize.Parcelize

/**
 * User taps on a sorting element
 */
@Parcelize
data class TapOnSortingElement(val value: String): MedalistAction()
