/*
 * Keeps an in-memory list of widget feedback and the latest event-start value, and passes
 * recommendation requests on to a data source. addFeedback appends entries,
 * removeFeedbacksForWidget drops every entry with a matching widgetId, and getFeedbacks returns
 * that same list. Events are exposed as a Flow that skips the initial null. As a singleton, this
 * state is shared by every class that injects it.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.BlazeEventStartEntity
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.ConsentTrackingEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
open class FeedbackRepositoryImpl
@Inject
constructor(
    val logger: LogSink,
    private val videoRecommendationsDataSource: RecommendationDataSource,
) : WidgetFeedbackRepository {
    private val feedbacks = mutableListOf<BlazeFeedbackEntity>()
    // As a StateFlow, this holds only the latest event, does not re-emit an event equal to the
    // current one, and gives new collectors the current event at once.
    private val mutableEvents = MutableStateFlow<BlazeEventStartEntity?>(null)
    private val events = mutableEvents.filterNotNull()

    // Returns the backing list itself, so changes that callers make through it change this
    // repository's state.
    override fun getFeedbacks(): MutableList<BlazeFeedbackEntity> = feedbacks

    override fun removeFeedbacksForWidget(widgetId: String) {
        getFeedbacks().removeAll {
            it.widgetId == widgetId
        }
    }

    override fun recordEvent(event: BlazeEventStartEntity) {
        mutableEvents.value = event
    }

    override fun getEvents(): Flow<BlazeEventStartEntity> = events

    override suspend fun fetchRecommendations(
        listFeedbacks: List<BlazeFeedbackEntity>?,
        url: String,
        anonymousId: String,
        userId: String?,
        languageCode: String,
        userLocation: String,
        size: Int?,
        consentConfigurationEntity: ConsentTrackingEntity?,
    ) = videoRecommendationsDataSource.getRecommendations(
        url,
        listFeedbacks,
        anonymousId,
        userId,
        size ?: 0,
        languageCode,
        userLocation,
        consentConfigurationEntity,
    )

    override fun addFeedback(event: BlazeFeedbackEntity) {
        getFeedbacks().add(event)
    }
}
