/*
 * Starting filters for medalists by sport; each defaults to null, and Moshi generates its JSON
 * adapter.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalistsBySportInitParams(
    val disciplineCodeFilter: String? = null,
    val nocCodeFilter: String? = null,
    val olympicDayFilter: String? = null
): Serializable
