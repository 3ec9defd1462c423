/*
 * Builds a recommendations request from feedback, identity, language, region and consent data,
 * posts it to the given URL through MiscApi, and maps the reply to entities. The ddnaId and
 * watchSequenceId returned by one call are stored in fields and sent with the next call, so calls
 * share that state and their order matters. An HTTP failure resets both fields and returns an
 * empty list marked as the end of the feed.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationWrapper
import com.brinotix.common.framework.api.mapper.FeedbackMapper
import com.brinotix.common.framework.api.mapper.RecommendedVideoMapper
import com.brinotix.common.framework.api.request.PurposesBody
import com.brinotix.common.framework.api.request.RecommendationsBody
import com.brinotix.common.framework.api.request.RecommendationsContextBody
import com.brinotix.common.framework.api.request.UserBody
import com.brinotix.common.framework.api.request.VideoRecommendationsBody
import com.brinotix.common.framework.api.services.MiscApi
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class VideoRecommendationsRepository @Inject constructor(
    private val api: MiscApi,
    private val videoRecommendationMapper: RecommendedVideoMapper,
    private val feedbackBlazeMapper: FeedbackMapper,
) : RecommendationDataSource {

    /**
     * Both start empty and are filled only from a successful response.
     */
    private var ddnaId = ""
    private var watchSequenceId = ""

    override suspend fun getRecommendations(
        url: String,
        listFeedbacks: List<BlazeFeedbackEntity>?,
        anonymousId: String,
        userId: String?,
        size: Int,
        languageCode: String,
        userLocation: String,
        consentConfigurationEntity: ConsentTrackingEntity?,
    ): VideoRecommendationWrapper {
        // User identifiers are only sent when at least one consent purpose is granted.
        val hasConsent = consentConfigurationEntity?.currentTrackingState?.run {
            // A null entity or a null tracking state counts as no consent; performance granted
            // with marketing denied still gives true.
            isPerformanceConsent || isMarketingConsent
        } ?: false

        // Without consent, the identifiers become empty strings rather than being omitted, while
        // purposes still report each flag separately and default to false. The feedback field
        // stays null when listFeedbacks is null.
        val videoConfig = VideoRecommendationsBody(
            watchSequenceId = if (hasConsent) watchSequenceId else "",
            user = UserBody(
                anonymousId = if (hasConsent) anonymousId else "",
                userId = if (hasConsent) userId else "",
                ddnaId = if (hasConsent) ddnaId else "",
                purposes = PurposesBody(
                    analytics = consentConfigurationEntity?.currentTrackingState?.isPerformanceConsent ?: false,
                    profiling = consentConfigurationEntity?.currentTrackingState?.isMarketingConsent ?: false
                )
            ),
            context = RecommendationsContextBody(
                language = languageCode,
                region = userLocation,
            ),
            feedback = listFeedbacks?.let { feedbackBlazeMapper.toRemotes(it) },
            recommendations = RecommendationsBody(
                size = size,
            ),
        )

        return try {
            val response = api.postVideoRecommendations(url, videoConfig)
            // A null value in the response is stored as an empty string, which the next request
            // then sends.
            ddnaId = response.ddnaId ?: ""
            watchSequenceId = response.watchSequenceId ?: ""
            VideoRecommendationWrapper(
                response.isEndOfFeedback,
                response.items.map { videoRecommendationMapper.toEntity(it) })
        } catch (e: HttpException) {
            Timber.e(e)
            ddnaId = ""
            watchSequenceId = ""
            // Only HttpException is handled here; other exceptions from the API or the mappers
            // propagate to the caller.
            VideoRecommendationWrapper(true, emptyList())
        }
    }
}
