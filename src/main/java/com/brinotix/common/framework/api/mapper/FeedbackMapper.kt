/*
 * Converts between the feedback request body and BlazeFeedbackEntity in both directions, and the
 * conversion is lossy.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.BlazeFeedbackEntity
import com.brinotix.common.framework.api.request.FeedbackBody
import javax.inject.Inject

class FeedbackMapper @Inject constructor() :
    BaseMapper<FeedbackBody, BlazeFeedbackEntity>() {

    /**
     * contentId fills both widgetId and contentId. Float loops are truncated toward zero, so 2.7
     * becomes 2, and null becomes 0. A null timestamp becomes 0L.
     */
    override fun toEntity(remote: FeedbackBody): BlazeFeedbackEntity = BlazeFeedbackEntity(
        widgetId = remote.contentId,
        contentId = remote.contentId,
        timestamp = remote.timestamp ?: 0L,
        videoDurationSeconds = remote.videoDuration,
        percentWatched = remote.percentWatched,
        loops = remote.loops?.toInt() ?: 0,
        liked = remote.liked,
    )

    /**
     * widgetId is dropped here. A loop count of 0 comes back as 0f, not the original null.
     */
    override fun toRemote(entity: BlazeFeedbackEntity): FeedbackBody? = FeedbackBody(
        contentId = entity.contentId,
        timestamp = entity.timestamp,
        videoDuration = entity.videoDurationSeconds,
        loops = entity.loops?.toFloat(),
        percentWatched = entity.percentWatched,
        liked = entity.liked,
    )

}
