/*
 * Holds one guide entry whose code, name and order keys are all optional and default to null.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuideItemRemote(
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "order") val order: Int? = null,
)
