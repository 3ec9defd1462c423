/*
 * Gson maps a captions JSON object to a nullable file list and a nullable language string.
 */
package com.ixsafen.blazesdk.closed_captions.models.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ClosedCaptionsDto(
    @SerializedName("files")
    val files: List<ClosedCaptionsFileDto>?,
    @SerializedName("language")
    val language: String?,
)
