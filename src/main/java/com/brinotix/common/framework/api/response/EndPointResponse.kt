/*
 * Describes one endpoint by type, URL, verb and auth, each an optional string from JSON.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class EndPointResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("verb") val verb: String? = null,
    @SerializedName("auth") val auth: String? = null
)
