/*
 * Groups two lists of FavouriteStepResponse steps, one per JSON key; either list may be null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class FavouritesFlowResponse(
    @SerializedName("olympics")
    val olympics: List<FavouriteStepResponse>? = null,
    @SerializedName("paralympics")
    val paralympics: List<FavouriteStepResponse>? = null
)
