/*
 * Parses a metering token reply, a data object with a url and a playid that are both declared
 * non-null; @Keep preserves the names.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeteringTokenResponse(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("url")
        val url: String,
        @SerializedName("playid")
        val playid: String
    )
}
