package com.priritra.olympics.results.models.contextualmenu

import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.contextual.AddToCalendarClick
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualLinkClick
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuInteraction
import com.priritra.olympics.results.models.ContextualMenuLinkCallbackValues
import com.priritra.olympics.results.models.ResultsLinkType
import com.priritra.olympics.results.models.ScheduleCallbackValues

internal object ContextualMenuFactory {
    /**
     * Calendar export needs only the event values, so the extra values map is empty.
     */
    private fun buildCalendarExport(callbackValues: ScheduleCallbackValues): ContextualMenuLinkCallbackValues {
        return ContextualMenuLinkCallbackValues(
            linkType = ResultsLinkType.URL_EXPORT_TO_CALENDAR,
            eventValues = callbackValues,
            extraValues = mapOf()
        )
    }

    private fun buildEntityLink(
        entity: ContextualMenuLinkEntity,
        callbackValues: ScheduleCallbackValues
    ): ContextualMenuLinkCallbackValues {
        return ContextualMenuLinkCallbackValues(
            linkType = when (entity.linkType) {
                ContextualMenuLinkType.ENTRIES -> ResultsLinkType.URL_ENTRIES
                ContextualMenuLinkType.RESULTS -> ResultsLinkType.URL_RESULTS
                ContextualMenuLinkType.POOL -> ResultsLinkType.URL_POOL
                ContextualMenuLinkType.BRACKET -> ResultsLinkType.URL_BRACKET
                ContextualMenuLinkType.REPORT -> ResultsLinkType.URL_REPORT
                ContextualMenuLinkType.RECORD -> ResultsLinkType.URL_RECORD
                ContextualMenuLinkType.RANKING -> ResultsLinkType.URL_RANKING
                ContextualMenuLinkType.LATEST_VIDEOS -> ResultsLinkType.LATEST_VIDEOS
                ContextualMenuLinkType.LATEST_NEWS -> ResultsLinkType.LATEST_NEWS
            },
            eventValues = callbackValues,
            extraValues = mapOf(
                "linkUrl" to entity.linkUrl,
                "linkBaseUrl" to ServiceLocator.componentsConfig.urlConfig.linkBaseUrl
            )
        )
    }

    fun createMenuItem(
        interaction: ContextualMenuInteraction,
        callbackValues: ScheduleCallbackValues
    ): ContextualMenuItem {
        // The when is exhaustive over the interaction types, so a new interaction subtype must be
        // handled here before it compiles.
        return when (interaction) {
            is AddToCalendarClick -> TapOnAddToMyCalendar(buildCalendarExport(callbackValues), interaction.positionIndex)
            is ContextualLinkClick -> TapOnLink(buildEntityLink(interaction.entity, callbackValues), interaction.positionIndex)
        }
    }
}
