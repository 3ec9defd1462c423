/*
 * Parcelable medal table action that carries the list's vertical scroll offset.
 */
package com.priritra.olympics.results.models.medaltable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ListScrolling(val scrollY: Int) : MedalTableAction()
