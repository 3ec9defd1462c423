/*
 * Feedback request body for one piece of content, serialized by Gson under the snake_case keys
 * given in the annotations; only contentId is required.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every metric defaults to null, and Gson leaves null fields out by default, so unset metrics are
 * not sent at all.
 */
data class FeedbackBody(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("video_duration_seconds") val videoDuration: Int? = null,
    @SerializedName("watch_time_seconds") val watchTimeSeconds: Int? = null,
    @SerializedName("loops") val loops: Float? = null,
    @SerializedName("percent_watched") val percentWatched: Float? = null,
    @SerializedName("liked") val liked: Boolean? = null,
    @SerializedName("curated_tags") val curatedTags: List<String>? = null
)
