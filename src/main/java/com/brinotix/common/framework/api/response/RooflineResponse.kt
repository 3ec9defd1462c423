/*
 * Maps a JSON object's url and title keys onto two string fields.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class RooflineResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String
)
