/*
 * Parcelable medalist action carrying the scrollY value from a list scroll.
 */
package com.priritra.olympics.results.models.medalist

import kotlinx.parcelize.Parcelize

@Parcelize
data class ListScrolling(val scrollY: Int): MedalistAction()
