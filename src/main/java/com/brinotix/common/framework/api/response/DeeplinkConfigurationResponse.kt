/*
 * Groups a required id and link list with optional fallback links.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class DeeplinkConfigurationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("links") val links: List<LinkResponse>,
    @SerializedName("fallback") val fallbackLinks: List<LinkResponse>? = null,
)
