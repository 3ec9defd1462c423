/*
 * Describes the JSON request body sent with a watch sequence id, nesting user, context,
 * recommendation and optional feedback objects under snake_case keys.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

data class VideoRecommendationsBody(
    @SerializedName("watch_sequence_id")
    val watchSequenceId: String,
    @SerializedName("user")
    val user : UserBody,
    @SerializedName("context") val context : RecommendationsContextBody,
    @SerializedName("feedback") val feedback: List<FeedbackBody>? = null,
    @SerializedName("recommendations") val recommendations : RecommendationsBody
)
