/*
 * Declares in-memory access to per-widget feedback and the latest event-start value, plus a
 * suspend call that requests video recommendations using feedback, user, locale, size and consent
 * data.
 */
package com.android.app.repository

import com.android.app.entity.BlazeEventStartEntity
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationWrapper
import kotlinx.coroutines.flow.Flow

interface WidgetFeedbackRepository {
    fun getFeedbacks(): List<BlazeFeedbackEntity>

    fun removeFeedbacksForWidget(widgetId: String)

    fun recordEvent(event: BlazeEventStartEntity)

    fun getEvents(): Flow<BlazeEventStartEntity>

    /**
     * The feedback list, user id, size and consent configuration may each be null.
     */
    suspend fun fetchRecommendations(
        listFeedbacks: List<BlazeFeedbackEntity>?,
        url: String,
        anonymousId: String,
        userId: String?,
        languageCode: String,
        userLocation: String,
        size: Int?,
        consentConfigurationEntity: ConsentTrackingEntity?,
    ): VideoRecommendationWrapper

    fun addFeedback(event: BlazeFeedbackEntity)
}
