package com.ixsafen.blazesdk.delegates.models

/** The moment that started playing, at its position among the player's [totalCount] moments. */
data class OnMomentStartParams(val momentId: String, val currentPosition: Int, val totalCount: Int)
