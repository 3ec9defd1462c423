/*
 * Gson-deserialized form of the sharing copy; every field is nullable because Gson leaves a
 * missing JSON key as null.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class SharingCopyDto @Keep @JvmOverloads constructor(
    @SerializedName("story")
    val story: String?,
    @SerializedName("moment")
    val moment: String?,
    @SerializedName("video")
    val video: String?,
)
