/*
 * Maps a recommendation payload: type, trace and module metadata from recommendation_-prefixed
 * keys, plus the list of recommended items.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only the content list has no default, so it must always be supplied.
 */
data class PersonalizationResponse(
    @SerializedName("recommendation_type")
    val type: String? = null,

    @SerializedName("recommendation_trace")
    val trace: String? = null,

    @SerializedName("recommendation_module")
    val module: String? = null,

    @SerializedName("recommendation_content")
    val recommendationContent: List<RecommendationItemResponse>
)
