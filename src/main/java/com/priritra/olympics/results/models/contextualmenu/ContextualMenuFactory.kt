/*
 * Converts a contextual menu interaction from the shared components layer into a results-module
 * ContextualMenuItem. createMenuItem picks a branch by the interaction's type and hands the work
 * to one of two private builders. Both builders wrap the caller's ScheduleCallbackValues as the
 * unit. A calendar tap becomes an export link with empty extraData. A link tap maps the entity's
 * type to a ResultsLinkType and carries the entity's url plus the web view base URL, which is read
 * from ServiceLocator on each call.
 */
package com.priritra.olympics.results.models.contextualmenu

import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.contextual.ClickOnAddToMyCalendar
import com.priritra.olympics.components.presentation.uimodels.contextual.ClickOnOnContextualLink
import com.priritra.olympics.results.models.ContextualMenuLinkCallbackValues
import com.priritra.olympics.results.models.ResultsLinkType
import com.priritra.olympics.results.models.ScheduleCallbackValues

internal object ContextualMenuFactory {
    private fun buildCalendarExport(callbackValues: ScheduleCallbackValues): ContextualMenuLinkCallbackValues {
        return ContextualMenuLinkCallbackValues(
            linkType = ResultsLinkType.URL_EXPORT_TO_CALENDAR,
            unit = callbackValues,
            extraData = mapOf()
        )
    }

    private fun buildEntityLink(
        entity: ContextualMenuLinkEntity,
        callbackValues: ScheduleCallbackValues
    ): ContextualMenuLinkCallbackValues {
        return ContextualMenuLinkCallbackValues(
            linkType = when (entity.type) {
                // This when has no else branch, so adding a ContextualMenuLinkType constant breaks
                // compilation until it gets a mapping here.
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
            unit = callbackValues,
            extraData = mapOf(
                "linkUrl" to entity.url,
                "linkBaseUrl" to ServiceLocator.componentsConfig.urls.webViewBaseUrl
            )
        )
    }

    /**
     * The parameter's type is written fully qualified because it shares its simple name with this
     * package's ContextualMenuItem, which is the return type.
     */
    fun createMenuItem(
        interaction: com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuItem,
        callbackValues: ScheduleCallbackValues
    ): ContextualMenuItem {
        // Both branches pass interaction.position through unchanged, so the menu item keeps the
        // index of the entry that was tapped.
        return when (interaction) {
            is ClickOnAddToMyCalendar -> TapOnAddToMyCalendar(buildCalendarExport(callbackValues), interaction.position)
            is ClickOnOnContextualLink -> TapOnLink(buildEntityLink(interaction.entity, callbackValues), interaction.position)
        }
    }
}
