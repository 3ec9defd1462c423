/*
 * Holds a topic's type and structure, both nullable, read from same-named keys.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("structure") val structure: String?,
)
