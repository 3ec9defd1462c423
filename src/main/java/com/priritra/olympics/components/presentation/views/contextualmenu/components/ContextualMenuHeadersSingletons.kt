package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.presentation.uimodels.contextual.ScheduleHeaderUiModel

/**
 * Singleton lambdas for header composables.
 */
object ContextualMenuHeadersSingletons {
    /**
     * Lambda for rendering the scheduleHeader composable with predefined header item.
     */
    val headersLambda: @Composable () -> Unit = {
        val headerItem = ScheduleHeaderUiModel(
            pictogramImageUrl = "https://example.com/pictogram.png",
            status = EventStatus.SCHEDULED_BREAK,
            statusDescription = "Delayed",
            disciplineName = "Athletics",
            eventUnitName = "100m Sprint",
            venueDescription = "Olympic Stadium"
        )
        ScheduleHeader(headerItem) {}
    }
}
