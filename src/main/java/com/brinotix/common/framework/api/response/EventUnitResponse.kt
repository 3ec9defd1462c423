/*
 * Holds an event unit's discipline, event, gender, label, order and link, read by Gson.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves this class and its members through code shrinking.
 */
@Keep
data class EventUnitResponse(

    @SerializedName("discipline")
    val discipline: String?,

    @SerializedName("event")
    val event: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("sortOrder")
    val sortOrder: String,

    @SerializedName("linkUrl")
    val linkUrl: String?
)
