/*
 * Gson maps one page of a video recommendation feed: the JSON "recommendations" array becomes
 * items, alongside an end-of-feed flag and optional identifiers.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * keys fall back to an empty list, false or null.
 */
data class VideoRecommendationsResponse(
    @SerializedName("recommendations")
    val items: List<RecommendedVideoResponse> = listOf(),
    @SerializedName("isEndOfFeedback")
    val isEndOfFeedback: Boolean = false,
    @SerializedName("ddna_id")
    val ddnaId: String? = null,
    @SerializedName("watch_sequence_id")
    val watchSequenceId: String? = null,
    @SerializedName("recommendation_id")
    val recommendationId: String? = null,
)
