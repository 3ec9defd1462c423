/*
 * Maps a recommended video response to its entity, replacing missing strings with empty ones.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.VideoRecommendationEntity
import com.brinotix.common.framework.api.response.RecommendedVideoResponse
import javax.inject.Inject

class RecommendedVideoMapper @Inject constructor() : BaseMapper<RecommendedVideoResponse, VideoRecommendationEntity>() {
    /**
     * The id prefers id, then entityId, then an empty string; the title fills both title and
     * titleThumbnail.
     */
    override fun toEntity(remote: RecommendedVideoResponse) = VideoRecommendationEntity(
        streamUrl = remote.streamingUrl ?: "",
        slug = remote.slug ?: "",
        id = remote.id ?: (remote.entityId ?: ""),
        title = remote.title,
        description = remote.description,
        thumbnailUrl = remote.thumbnail?.templateUrl ?: "",
        titleThumbnail = remote.title,
    )
}
