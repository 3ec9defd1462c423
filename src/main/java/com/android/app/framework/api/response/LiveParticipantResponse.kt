package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/** A participant of an event unit. */
data class LiveParticipantResponse(
    @SerializedName("noc") val noc: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = null
)
