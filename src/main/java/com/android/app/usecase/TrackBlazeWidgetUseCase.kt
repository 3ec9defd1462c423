/*
 * Passes a widget id unchanged to the feedback repository's removeFeedbacksForWidget; tracking an
 * event does nothing else.
 */
package com.android.app.usecase

import com.android.app.repository.WidgetFeedbackRepository
import javax.inject.Inject

/**
 * Drops the stored feedback of one widget once it has been sent.
 */
class TrackBlazeWidgetUseCase @Inject constructor(
    private val blazeEventRepository: WidgetFeedbackRepository
) {
    fun trackWidgetEvent(widgetId: String) {
        blazeEventRepository.removeFeedbacksForWidget(widgetId)
    }
}
