/*
 * Keeps an in-memory list of recommended videos and tops it up from a recommendation data source,
 * asking only for the missing count unless more videos are wanted. Watched videos are removed so a
 * later call can refill the gap. The stored page size and hasMore flag decide whether the source
 * is queried at all.
 */
package com.android.app.repository

import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationEntity
import com.android.app.entity.VideoRecommendationWrapper

import javax.inject.Inject

class VideoRecommendationsRepository @Inject constructor(
    private val dataSource: RecommendationDataSource,
) : VideoRepository {

    private val videos = mutableListOf<VideoRecommendationEntity>()
    private var hasMore: Boolean = false
    /**
     * Stays null until a caller passes a size; while it is null, calls return the cached list
     * without a request.
     */
    private var pageSize: Int? = null

    private fun isMatchingVideo(id: String, video: VideoRecommendationEntity) =
        id == video.id

    override fun markVideoWatched(videoId: String) {
        videos.removeAll { video -> isMatchingVideo(videoId, video) }
    }

    override suspend fun getRecommendations(
        url: String,
        anonymousId: String,
        userId: String?,
        languageCode: String,
        userLocation: String,
        size: Int?,
        consentConfigurationEntity: ConsentTrackingEntity?,
        loadMoreVideos: Boolean,
    ): VideoRecommendationWrapper {
        size?.let { pageSize = it }
        // Unless loading more, only request what is still missing to fill the page
        val remainingCount = pageSize
            ?.let { if (loadMoreVideos) it else it - videos.size }
            ?: return VideoRecommendationWrapper(hasMore, videos)

        // Once hasMore is true, or the count is zero or negative (12 cached with pageSize 10 gives
        // -2), the source is not queried.
        if (hasMore || remainingCount <= 0) {
            return VideoRecommendationWrapper(hasMore, videos)
        }

        val response = dataSource.getRecommendations(
            url,
            anonymousId = anonymousId,
            userId = userId,
            size = remainingCount,
            languageCode = languageCode,
            userLocation = userLocation,
            consentConfigurationEntity = consentConfigurationEntity,
        )

        videos += response.items
        hasMore = response.isLastPage
        return VideoRecommendationWrapper(hasMore, videos)
    }
}
