/*
 * Parcelable medalist action carrying the competitor search text as value.
 */
package com.priritra.olympics.results.models.medalist

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchForCompetitors(val value: String): MedalistAction()
