/*
 * Describes a contextual menu as an optional header, an optional mrh block and an optional list of
 * links, each defaulting to null.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualMenuLayoutRemote(
    @Json(name = "header") val header: ContextualMenuHeaderLayoutRemote? = null,
    @Json(name = "mrh") val mrh: ContextualMenuMrhLayoutRemote? = null,
    @Json(name = "links") val links: List<ContextualMenuLinkLayoutRemote>? = null
)
