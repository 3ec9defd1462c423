package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One event of a medals-by-event discipline with its winners; both fields default to null.
 */
@JsonClass(generateAdapter = true)
public data class EventItemRemote(
    @Json(name = "eventCode")
    val eventCode: String? = null,
    @Json(name = "medalWinners")
    val medalWinners: List<MedalWinnerItemRemote?>? = null
)
