/*
 * Checks that TrackBlazeWidgetUseCase removes only the feedback of the tracked widget. It uses a
 * real FeedbackRepositoryImpl whose logger and data source come from unused().
 */
package com.android.app.usecase

import com.android.app.datasource.LogSink
import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.repository.FeedbackRepositoryImpl
import com.android.app.unused
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackBlazeWidgetUseCaseTest {

    @Test
    fun onlyTheSentWidgetsFeedbackIsDropped() {
        val repository = FeedbackRepositoryImpl(unused<LogSink>(), unused<RecommendationDataSource>())
        repository.addFeedback(BlazeFeedbackEntity(widgetId = "moments", contentId = "v1", timestamp = 1L))
        repository.addFeedback(BlazeFeedbackEntity(widgetId = "stories", contentId = "v2", timestamp = 2L))

        TrackBlazeWidgetUseCase(repository).trackWidgetEvent("moments")

        // Feedback for moments and stories is added, and moments is tracked, so only stories
        // remains.
        assertEquals(listOf("stories"), repository.getFeedbacks().map { it.widgetId })
    }
}
