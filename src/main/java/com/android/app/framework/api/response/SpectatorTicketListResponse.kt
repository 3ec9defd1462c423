/*
 * Gson model pairing a "UID" value with its list of spectator tickets.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class SpectatorTicketListResponse(
    @SerializedName("UID")
    val uid: String,

    @SerializedName("tickets")
    val tickets: List<SpectatorTicketResponse>
)
