/*
 * Gson model of one ticket: a session_id plus an optional entrance.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class SpectatorTicketResponse(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("entrance")
    val entrance: String?
)
