package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Response model holding the primary and secondary rooflines
 */
data class RooflineSetResponse(
    @SerializedName("primary")
    val primary: RooflineResponse? = null,

    @SerializedName("secondary")
    val secondary: RooflineResponse? = null
)
