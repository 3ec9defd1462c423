/*
 * Gson-bound interaction size in which every field may be null; absolute sizes are whole numbers
 * that the mapper wraps in BlazeDp.
 */
package com.ixsafen.blazesdk.interactions.models.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InteractionSizeDto(
    @SerializedName("widthRatio")
    val widthRatio: Float?,

    @SerializedName("heightRatio")
    val heightRatio: Float?,

    @SerializedName("absoluteWidth")
    val absoluteWidth: Int?,

    @SerializedName("absoluteHeight")
    val absoluteHeight: Int?,
)
