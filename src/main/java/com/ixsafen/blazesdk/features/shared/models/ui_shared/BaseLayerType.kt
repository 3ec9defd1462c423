/*
 * Lists the base layer kinds, which Gson maps from the JSON strings "Video" and "Image".
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal enum class BaseLayerType(val value: String) {
    @SerializedName("Video")
    VIDEO("Video"),

    @SerializedName("Image")
    IMAGE("Image")
}
