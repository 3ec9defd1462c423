/*
 * Carries the MRHItemResponse list found under the JSON key "items".
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ListMRHItemResponse(
    @SerializedName("items") val items: List<MRHItemResponse>,
)
