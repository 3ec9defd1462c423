/*
 * Holds one medal record as Moshi reads it from JSON. Each field is nullable and defaults to null,
 * so any key missing from the payload stays null. Each @Json name fixes the key a field is read
 * from, and the key "class" needs a backtick-escaped property because class is a Kotlin keyword.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsItemRemote(
    @Json(name = "date") val date: String? = null,
    @Json(name = "extraData") val extraData: Map<String, String>? = null,
    @Json(name = "medalType") val medalType: String? = null,
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "official") val official: Boolean? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "disciplineCode") val disciplineCode: String? = null,
    @Json(name = "disciplineName") val disciplineName: String? = null,
    @Json(name = "class") val `class`: String? = null,
    @Json(name = "classDescription") val classDescription: String? = null
)
