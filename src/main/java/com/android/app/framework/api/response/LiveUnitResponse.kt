package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/** One event unit under way. */
data class LiveUnitResponse(
    @SerializedName("description") val description: String? = null,
    @SerializedName("discipline") val discipline: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("medalFlag") val medalFlag: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("participants") val participants: List<LiveParticipantResponse>? = null,
    @SerializedName("rsc") val rsc: String? = null,
    @SerializedName("venue") val venue: String? = null,
    @SerializedName("nocs") val nocs: List<String>? = null
)
