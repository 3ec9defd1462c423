/*
 * Pairs optional primary and secondary RooflineResponse entries; either stays null when its key is
 * absent.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class RooflineSetResponse(
    @SerializedName("primary")
    val primary: RooflineResponse? = null,
    @SerializedName("secondary")
    val secondary: RooflineResponse? = null
)
