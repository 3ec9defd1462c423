/*
 * Holds event counts plus date-time and last-events text decoded from JSON; every field is
 * nullable and defaults to null when its key is absent.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventInfoRemote(

	@Json(name="finishedEvents")
	val finishedEvents: Int? = null,

	@Json(name="totalEvents")
	val totalEvents: Int? = null,

	@Json(name="dateTime")
	val dateTime: String? = null,

	@Json(name="lastEvents")
	val lastEvents: String? = null
)
