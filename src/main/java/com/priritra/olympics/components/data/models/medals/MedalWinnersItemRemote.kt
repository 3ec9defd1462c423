/*
 * Describes one medal-winner record as a Moshi-mapped data class of seventeen properties, each
 * nullable and defaulting to null, so any key may be absent or null in the JSON. Each @Json name
 * matches its property name exactly.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi's code generator for an adapter; "class" is a Kotlin keyword,
 * so that property is written in backticks.
 */
@JsonClass(generateAdapter = true)
data class MedalWinnersItemRemote(
  @Json(name = "date")
  val date: String? = null,
  @Json(name = "eventCategory")
  val eventCategory: String? = null,
  @Json(name = "extraData")
  val extraData: Map<String, String>? = null,
  @Json(name = "official")
  val official: Boolean? = null,
  @Json(name = "competitorDisplayName")
  val competitorDisplayName: String? = null,
  @Json(name = "competitorDisplayPrintName")
  val competitorDisplayPrintName: String? = null,
  @Json(name = "competitorType")
  val competitorType: String? = null,
  @Json(name = "competitorOrder")
  val competitorOrder: Int? = null,
  @Json(name = "eventCode")
  val eventCode: String? = null,
  @Json(name = "medalType")
  val medalType: String? = null,
  @Json(name = "eventDescription")
  val eventDescription: String? = null,
  @Json(name = "competitorCode")
  val competitorCode: String? = null,
  @Json(name = "disciplineCode")
  val disciplineCode: String? = null,
  @Json(name = "eventOrder")
  val eventOrder: Int? = null,
  @Json(name = "class") val `class`: String? = null,
  @Json(name = "classDescription")
  val classDescription: String? = null,
  @Json(name = "guideNames")
  val guideNames: List<String>? = null,
)
