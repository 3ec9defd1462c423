/*
 * Parcelable medal table action that carries the NOC search string exactly as given.
 */
package com.priritra.olympics.results.models.medaltable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchForNocs(val value: String) : MedalTableAction()
