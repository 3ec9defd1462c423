package com.ixsafen.blazesdk.user_activity.models.responses

import androidx.annotation.Keep

/** A user's answer to an interaction, as the user-activity API returns it. */
@Keep
internal data class UserActivityInteraction(
    val interactionId: String?,
    val responseId: String?,
)
