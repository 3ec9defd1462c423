/*
 * Holds a url and title pair that Gson reads from matching JSON keys.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class RooflineResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String
)
