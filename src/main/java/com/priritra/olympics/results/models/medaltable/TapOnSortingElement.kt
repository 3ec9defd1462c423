package com.priritra.olympics.results.models.medaltable

import kotlinx.parcelize.Parcelize

/**
 * User picks a sorting; the value is the sorting's name.
 */
@Parcelize
data class TapOnSortingElement(val value: String) : MedalTableAction()
