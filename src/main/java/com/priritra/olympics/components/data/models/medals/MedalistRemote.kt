/*
 * Holds a competition code, athletes and info; each property is nullable and defaults to null when
 * its JSON key is absent.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MedalistRemote(
    @Json(name = "competitionCode") val competitionCode: String? = null,
    @Json(name = "athletes") val athletes: List<AthletesItemRemote>? = null,
    @Json(name = "info")
    val info: InfoRemote? = null,
)
