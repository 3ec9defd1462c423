/*
 * Holds one item of a results JSON response as a Moshi model whose properties are filled from
 * capitalised keys such as "EventCode". Every property is nullable and defaults to null, so a
 * missing key leaves null rather than failing the parse. The Any? properties take whatever JSON
 * value arrives, which Moshi turns into a String, Double, Boolean, Map or List.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds an adapter for this class at build
 * time, so parsing does not rely on reflection.
 */
@JsonClass(generateAdapter = true)
data class DataItem(

	@Json(name = "GenderCode")
	val genderCode: String? = null,

	@Json(name = "GenderDescription")
	val genderDescription: Any? = null,

	@Json(name = "Message")
	val message: String? = null,

	@Json(name = "PhaseLongDescription")
	val phaseLongDescription: Any? = null,

	@Json(name = "TypeMessage")
	val typeMessage: String? = null,

	@Json(name = "EventUnitPrintDescription")
	val eventUnitPrintDescription: Any? = null,

	@Json(name = "Code")
	val code: String? = null,

	@Json(name = "EventCode")
	val eventCode: String? = null,

	@Json(name = "PhaseCode")
	val phaseCode: String? = null,

	@Json(name = "EventUnitDescription")
	val eventUnitDescription: Any? = null,

	@Json(name = "IdMessage")
	val idMessage: String? = null,

	@Json(name = "EventUnitLongDescription")
	val eventUnitLongDescription: Any? = null,

	@Json(name = "TypeAlertDescription")
	val typeAlertDescription: Any? = null,

	@Json(name = "DisciplineDescription")
	val disciplineDescription: String? = null,

	@Json(name = "PhaseDescription")
	val phaseDescription: Any? = null,

	@Json(name = "EventUnitCode")
	val eventUnitCode: String? = null,

	@Json(name = "EventLongDescription")
	val eventLongDescription: Any? = null,

	@Json(name = "DisciplineCode")
	val disciplineCode: String? = null,

	@Json(name = "EventDescription")
	val eventDescription: Any? = null,

	@Json(name = "EventSortOrder")
	val eventSortOrder: Any? = null,

	@Json(name = "TypeAlert")
	val typeAlert: Any? = null,

	@Json(name = "PhasePrintDescription")
	val phasePrintDescription: Any? = null
)
