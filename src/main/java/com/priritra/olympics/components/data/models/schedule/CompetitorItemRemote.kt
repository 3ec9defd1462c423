/*
 * Holds one competitor entry read from JSON; every property is nullable with a null default, so
 * any key may be missing.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use CompetitorItemRemoteJsonAdapter, whose default-argument path depends on these
 * null defaults.
 */
@JsonClass(generateAdapter = true)
data class CompetitorItemRemote(
    @Json(name = "code") val code: String? = null,
    @Json(name = "noc") val noc: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "results") val results: CompetitorResultsRemote? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "guides") val guides: List<GuideItemRemote>? = null,
    @Json(name = "class") val `class`: String? = null,
    @Json(name = "classDescription") val classDescription: String? = null
)
