/*
 * Groups phone and tablet size entries, each null when its JSON key is missing.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AdvSizesResponse(
    @SerializedName("phone") val phone: AdvSizeParameterResponse? = null,
    @SerializedName("tablet") val tablet: AdvSizeParameterResponse? = null
)
