/*
 * One schedule day decoded from JSON, holding day and type strings plus medal events, where both
 * the list and its elements may be null. The properties are private and are read through the alias
 * getters.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysItemRemote(

	@Json(name = "medalEvents")
	private val medalEvents: List<MedalEventsItemRemote?>? = null,

	@Json(name = "type")
	private val type: String? = null,

	@Json(name = "day")
	private val day: String? = null
) {
	val dayAlias
		get() = day

	val medalEventsAlias
		get() = medalEvents

	val typeAlias
		get() = type
}
