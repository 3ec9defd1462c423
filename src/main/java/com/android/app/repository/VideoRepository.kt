/*
 * Contract for the recommendations store. markVideoWatched is an ordinary call needing no
 * coroutine, while getRecommendations suspends and always returns a non-null wrapper.
 */
package com.android.app.repository

import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationWrapper

/**
 * The vertical-video recommendations: pages of videos held between requests, less those already
 * watched.
 */
interface VideoRepository {

    fun markVideoWatched(videoId: String)

    /**
     * userId, size and the consent configuration may be null; the other inputs are required.
     */
    suspend fun getRecommendations(
        url: String,
        anonymousId: String,
        userId: String?,
        languageCode: String,
        userLocation: String,
        size: Int?,
        consentConfigurationEntity: ConsentTrackingEntity?,
        loadMoreVideos: Boolean,
    ): VideoRecommendationWrapper
}
