/*
 * Maps the top-level recommendation reply from JSON by Gson onto Kotlin properties.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, but expId and expVar default to empty strings, and personalization has
 * no default, so code constructing this must supply it.
 */
data class RecommendationResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("recommendation_id") val recommendationId: String? = null,
    @SerializedName("timestamp") val timeStamp: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("reponse_time") val responseTime: Double? = null,
    @SerializedName("exp_id") val expId: String = "",
    @SerializedName("exp_var") val expVar: String = "",
    @SerializedName("personalization") val personalization: PersonalizationResponse,
)
