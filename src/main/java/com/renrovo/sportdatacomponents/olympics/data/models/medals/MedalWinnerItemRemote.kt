/*
 * Holds one medal winner decoded from JSON by Moshi, mapping each property by its @Json name and
 * leaving it null when the key is absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an empty JSON object decodes to an instance with all fields
 * null.
 */
data class MedalWinnerItemRemote(
    @param:Json(name = "organisationDescription") val organisationDescription: String? = null,
    @param:Json(name = "date") val date: String? = null,
    @param:Json(name = "medalType") val medalType: String? = null,
    @param:Json(name = "competitorCode") val competitorCode: String? = null,
    @param:Json(name = "organisation") val organisation: String? = null,
    @param:Json(name = "official") val official: Boolean? = null,
    @param:Json(name = "competitorDisplayName") val competitorDisplayName: String? = null,
    @param:Json(name = "competitorType") val competitorType: String? = null,
)
