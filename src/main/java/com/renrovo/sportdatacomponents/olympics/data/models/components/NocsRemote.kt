/*
 * Wraps the optional list of NOC entries found under the JSON key "nocs".
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NocsRemote(
    @Json(name = "nocs")
    val nocs: List<NocItemRemote>? = null,
)
