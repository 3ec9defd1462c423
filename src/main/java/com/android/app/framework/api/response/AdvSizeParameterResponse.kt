/*
 * Width and height of one ad slot, parsed by Gson.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Either dimension stays null when its key is absent.
 */
data class AdvSizeParameterResponse(

    @SerializedName("width")
    val width: Int? = null,

    @SerializedName("height")
    val height: Int? = null,
)
