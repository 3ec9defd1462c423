/*
 * Holds a language, a list of UnitsItem, a version and an nbLive count for Moshi to read, with
 * every property nullable and defaulting to null so absent JSON keys are accepted.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Data(
        @Json(name = "language")
        val language: String? = null,

        @Json(name = "units")
        val units: List<UnitsItem>? = null,

        @Json(name = "version")
        val version: Long? = null,

        @Json(name = "nbLive")
        val nbLive: Int? = null
)
