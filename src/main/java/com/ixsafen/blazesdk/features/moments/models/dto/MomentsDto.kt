package com.ixsafen.blazesdk.features.moments.models.dto

import androidx.annotation.Keep

/**
 * One moment as the API returns it. Every field is nullable, so a partial item still parses.
 */
@Keep
data class MomentsDto(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val duration: Double?,
)
