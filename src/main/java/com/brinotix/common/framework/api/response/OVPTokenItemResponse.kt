/*
 * Gson reads a JSON object's "content" field into this wrapper, leaving it null when absent.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class OVPTokenItemResponse(
    @SerializedName("content") val content: OVPTokenItemContentResponse? = null
)
