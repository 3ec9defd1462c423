/*
 * Gson model of a recommendation payload: optional type, trace and module labels plus the
 * recommended items.
 */
package com.renrovo.android.feed.framework.api.response.recommendation

import com.google.gson.annotations.SerializedName

/**
 * The items list is declared non-null, but Gson sets fields by reflection, so it can still be null
 * when the key is missing.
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
