package com.android.app.entity.gigya

/**
 * A data-store record of the watch history: parallel lists read by index, and the raw payload.
 */
data class GigyaDsDataEntity(
    val videoId: List<String>? = null,
    val date: List<String>? = null,
    val elapsedSeconds: List<Int>? = null,
    val payload: String? = null,
)
