/*
 * Describes one contextual menu link: the label, target, url and iconId strings plus an optional
 * string-to-string extraData map, all null by default.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualMenuLinkLayoutRemote(
    @Json(name = "label") val label: String? = null,
    @Json(name = "target") val target: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "iconId") val iconId: String? = null,
    @Json(name = "extraData") val extraData: Map<String, String>? = null
)
