/*
 * Gson model holding the JSON "sessions" array as session records.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class SpectatorSessionListResponse(
    @SerializedName("sessions")
    val sessions: List<SpectatorSessionResponse>
)
