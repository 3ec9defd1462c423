package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.players.contracts.DominantVideoType

/**
 * Represents a cacheable media item containing information about its source and media characteristics.
 */
data class CacheableMedia(
    val url: String,
    val bitRate: Float? = null,
    val fileSize: Float? = null,
    val mediaType: DominantVideoType
)
