/*
 * A single suspending request that returns a recommendation wrapper.
 */
package com.android.app.datasource

import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationWrapper

interface RecommendationDataSource {
    /**
     * listFeedbacks defaults to null but precedes required parameters, so omitting it forces named
     * arguments for the rest. userId and consentConfigurationEntity are nullable for callers that
     * lack them.
     */
    suspend fun getRecommendations(
        url: String,
        listFeedbacks: List<BlazeFeedbackEntity>? = null,
        anonymousId: String,
        userId: String?,
        size: Int,
        languageCode: String,
        userLocation: String,
        consentConfigurationEntity: ConsentTrackingEntity?
    ): VideoRecommendationWrapper
}
