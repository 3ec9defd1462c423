/*
 * Gson maps one caption file entry to a nullable URL and a nullable float file size.
 */
package com.ixsafen.blazesdk.closed_captions.models.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ClosedCaptionsFileDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("fileSize")
    val fileSize: Float?,
)
