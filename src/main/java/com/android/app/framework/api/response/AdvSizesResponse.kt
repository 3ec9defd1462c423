/*
 * Groups ad slot dimensions by device class, phone and tablet, each parsed into
 * AdvSizeParameterResponse.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class AdvSizesResponse(

    @SerializedName("phone")
    val phone: AdvSizeParameterResponse? = null,

    @SerializedName("tablet")
    val tablet: AdvSizeParameterResponse? = null,
)
