package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class containing the details of a group of listings at the schedule
 *
 * @param id The id of the group
 * @param title The title of the group
 * @param subTitle The description/subtitle for the group
 * @param type The type of the group
 * @param startDate The date that the group should start
 * @param isLive Flag that defines if the group is currently on live
 * @param hasMedals Flag that defines if there are medals involved in the group
 * @param hasWarnings Flag that defines if the group contains warning about the listings
 */
@JsonClass(generateAdapter = true)
public data class GroupRemote(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "isLive")
    val isLive: Boolean? = null,
    @Json(name = "startDate")
    val startDate: String? = null,
    @Json(name = "hasMedals")
    val hasMedals: Boolean? = null,
    @Json(name = "hasWarnings")
    val hasWarnings: Boolean? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "type")
    val type: String? = null,
)
