/*
 * Holds one medal winner record read from JSON: the competitor's code, display name, gender and
 * type, the organisation and its description, the medal type, the date, the official flag and the
 * guide names.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalWinnerItemRemote(
    @Json(name = "organisationDescription")
    val organisationDescription: String? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "medalType")
    val medalType: String? = null,
    @Json(name = "competitorCode")
    val competitorCode: String? = null,

    @Json(name = "competitorGender")
    val competitorGender: String? = null,
    @Json(name = "organisation")
    val organisation: String? = null,
    @Json(name = "official")
    val official: Boolean? = null,
    @Json(name = "competitorDisplayName")
    val competitorDisplayName: String? = null,
    @Json(name = "competitorType")
    val competitorType: String? = null,
    @Json(name = "guideNames")
    val guideNames: List<String>? = null

)
