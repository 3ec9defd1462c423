/*
 * Holds one athlete's entry from a medals JSON payload: nested medal items, gold, silver, bronze
 * and total counts, several forms of the name, organisation and guide names. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up AthletesItemRemoteJsonAdapter for this class instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class AthletesItemRemote(
    @Json(name = "medals") val medals: List<MedalsItemRemote>? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "medalsGold") val medalsGold: Int? = null,
    @Json(name = "extraData") val extraData: Map<String, String>? = null,
    @Json(name = "tvInitialName") val tvInitialName: String? = null,
    @Json(name = "organisation") val organisation: String? = null,
    @Json(name = "fullName") val fullName: String? = null,
    @Json(name = "medalsSilver") val medalsSilver: Int? = null,
    @Json(name = "initialName") val initialName: String? = null,
    @Json(name = "medalsTotal") val medalsTotal: Int? = null,
    @Json(name = "organisationName") val organisationName: String? = null,
    @Json(name = "medalsBronze") val medalsBronze: Int? = null,
    @Json(name = "tvName") val tvName: String? = null,
    @Json(name = "guideNames") val guideNames: List<String>? = null
)
