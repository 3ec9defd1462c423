/*
 * Top-level day schedule payload, holding optional lists of groups and units that are null when
 * omitted.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyScheduleRemote(

	@Json(name = "groups")
	val groups: List<GroupRemote>? = null,

	@Json(name = "units")
	val units: List<UnitItemRemote>? = null
)
