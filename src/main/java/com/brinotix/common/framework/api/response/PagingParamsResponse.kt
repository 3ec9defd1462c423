/*
 * Maps the JSON keys "nextURL" and "prevURL" onto next and prev, either of which may be null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class PagingParamsResponse(
    @SerializedName("nextURL") val next: String? = null,
    @SerializedName("prevURL") val prev: String? = null,
)
