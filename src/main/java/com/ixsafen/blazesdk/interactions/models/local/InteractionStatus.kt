package com.ixsafen.blazesdk.interactions.models.local

import androidx.annotation.Keep

/** The answer stored for an interaction (table `interactions_status`). */
@Keep
internal data class InteractionStatus(
    val interactionId: String?,
    val interactionValue: String?,
)
