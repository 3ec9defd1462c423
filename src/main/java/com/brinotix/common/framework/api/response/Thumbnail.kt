/*
 * Holds one thumbnail entry read by Gson, mapping capitalized JSON keys like "TemplateUrl" to
 * properties.
 */
package com.brinotix.common.framework.api.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key may be absent; overriddenFormats values stay untyped.
 */
@StabilityInferred(parameters = 0)
data class Thumbnail(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("TemplateUrl") val templateUrl: String? = null,
    @SerializedName("ThumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("Format") val format: String? = null,
    @SerializedName("OverriddenFormats") val overriddenFormats: Map<String, Any>? = null
)
