/*
 * Holds an optional path and tracking id, each left null when absent from the JSON.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class OVPTokenItemContentResponse(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null,
)
