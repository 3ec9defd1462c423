/*
 * Holds one contextual menu item read from JSON; every property is nullable and defaults to null.
 * The JSON key image maps to imageUrl, and tags holds MrhTagRemote entries.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualMenuMrhItemRemote(
    @Json(name = "url") val url: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "image") val imageUrl: String? = null,
    @Json(name = "target") val target: String? = null,
    @Json(name = "mrssFeedUrl") val mrssFeedUrl: String? = null,
    @Json(name = "apiEndpointBaseUrl") val apiEndpointBaseUrl: String? = null,
    @Json(name = "apiEndpointAuthHeader") val apiEndpointAuthHeader: String? = null,
    @Json(name = "tags") val tags: List<MrhTagRemote>? = null,
)
