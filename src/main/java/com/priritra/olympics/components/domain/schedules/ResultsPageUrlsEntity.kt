/*
 * Plain value holding a discipline, rsc, label and url for a results page.
 */
package com.priritra.olympics.components.domain.schedules

data class ResultsPageUrlsEntity(
    val discipline: String,
    val rsc: String,
    val label: String,
    val url: String
)
