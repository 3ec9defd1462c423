package com.ixsafen.blazesdk.ads.models.ui

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Enum representing the types of ad information supported by the application.
 *
 * @property CUSTOM_NATIVE Represents a custom native ad.
 * @property IMA Represents a Google Interactive Media Ads (IMA) ad.
 */
@Keep
enum class AdInfoType {
    /**
     * Gson matches these exact wire strings, so renaming a constant does not change the JSON, but
     * changing this string does.
     */
    @SerializedName("CustomNative")
    CUSTOM_NATIVE,

    @SerializedName("IMA")
    IMA,
}
