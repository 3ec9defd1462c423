/*
 * Element settings read via Gson; JSON key date_format maps to dateFormat, and both fields default
 * to null.
 */
package tech.talvodor.engage.network.responses

import com.google.gson.annotations.SerializedName
import tech.talvodor.blocks.CustomFont

data class EngageElementSettings (
    @SerializedName("date_format") val dateFormat: String? = null,
    val fonts: List<CustomFont>? = null
)
