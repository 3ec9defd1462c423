/*
 * Parcelable medalist action carrying the NOC search text as value.
 */
package com.priritra.olympics.results.models.medalist

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchForNocs(val value: String): MedalistAction()
