/*
 * Gson-mapped record of three optional lists plus a raw payload string, each null when not
 * supplied.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GigyaDsData(
    @SerializedName("videoID")
    val videoID: List<String>? = null,
    @SerializedName("date")
    val date: List<String>? = null,
    @SerializedName("elapsedSeconds")
    val elapsedSeconds: List<Int>? = null,
    @SerializedName("payload")
    val payload: String? = null,
)
