/*
 * Wraps the top-level "nocs" array; a missing key leaves nocs null.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NocsRemote(@Json(name = "nocs") val nocs: List<NocItemRemote>? = null)
