/*
 * Holds one schedule group as read from JSON; every property is nullable and defaults to null, so
 * an absent key and an explicit JSON null both leave that property null.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GroupRemote(
    @Json(name = "id") val id: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "isLive") val isLive: Boolean? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "hasMedals") val hasMedals: Boolean? = null,
    @Json(name = "hasWarnings") val hasWarnings: Boolean? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
)
