/*
 * Turns a contextual-menu layout entity plus schedule callback values into a
 * ContextualMenuUiModel. toUiModel builds the header from the callback values, converts the
 * layout's links and alerts, and always sets NoFooterUiModel as the footer. Link label keys and
 * icons are chosen by two when expressions on the link type, one entry per type in each. Alerts
 * carry only their message text into the UI model.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

import com.priritra.olympics.components.domain.contextual.ContextualMenuAlertEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLayoutEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.presentation.uimodels.mappers.MapperBase
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources
import com.priritra.olympics.results.models.ScheduleCallbackValues

class ContextualMenuMapper : MapperBase() {

    /**
     * A null links list yields an empty list; otherwise links keep their input order and get
     * position index + 1, so [RESULTS, POOL] becomes positions 1 and 2.
     */
    private fun mapLinks(links: List<ContextualMenuLinkEntity>?): List<ContextualMenuLinkUiModel> = links?.mapIndexed { index, link ->

        val labelKey = when (link.type) {
            ContextualMenuLinkType.ENTRIES -> UiLabelKey.CTXMENU_LINK_ENTRIES_TITLE
            ContextualMenuLinkType.RESULTS -> UiLabelKey.CTXMENU_LINK_RESULTS_TITLE
            ContextualMenuLinkType.POOL -> UiLabelKey.CTXMENU_LINK_POOL_STANDING_TITLE
            ContextualMenuLinkType.BRACKET -> UiLabelKey.CTXMENU_LINK_BRACKETS_TITLE
            ContextualMenuLinkType.REPORT -> UiLabelKey.CTXMENU_LINK_OFFICIAL_REPORTS_TITLE
            ContextualMenuLinkType.RECORD -> UiLabelKey.CTXMENU_LINK_RECORDS_TITLE
            ContextualMenuLinkType.RANKING -> UiLabelKey.CTXMENU_LINK_RANKING_TITLE
            ContextualMenuLinkType.LATEST_VIDEOS -> UiLabelKey.CTXMENU_LINK_VIDEOS_TITLE
            ContextualMenuLinkType.LATEST_NEWS -> UiLabelKey.CTXMENU_LINK_NEWS_TITLE
        }

        // Each link type maps to one icon from AppResources.ContextualIconRes, so two links of the
        // same type share the same icon.
        val normalizedIcon = when (link.type) {
            ContextualMenuLinkType.ENTRIES -> AppResources.ContextualIconRes.icEntries
            ContextualMenuLinkType.RESULTS -> AppResources.ContextualIconRes.icResults
            ContextualMenuLinkType.POOL -> AppResources.ContextualIconRes.icPool
            ContextualMenuLinkType.BRACKET -> AppResources.ContextualIconRes.icBracket
            ContextualMenuLinkType.REPORT -> AppResources.ContextualIconRes.icReport
            ContextualMenuLinkType.RECORD -> AppResources.ContextualIconRes.icRecord
            ContextualMenuLinkType.RANKING -> AppResources.ContextualIconRes.icRanking
            ContextualMenuLinkType.LATEST_VIDEOS -> AppResources.ContextualIconRes.icVideos
            ContextualMenuLinkType.LATEST_NEWS -> AppResources.ContextualIconRes.icNews
        }

        // Positions are 1-based
        ContextualMenuLinkUiModel(
            label = labelKey,
            icon = normalizedIcon,
            linkEntity = link,
            position = index + 1
        )
    } ?: emptyList()

    /**
     * Unlike links, the alerts list is taken as non-null here; each alert keeps only its message,
     * in input order.
     */
    private fun mapAlerts(alertEntity: List<ContextualMenuAlertEntity>): List<ContextualMenuAlertUiModel> = alertEntity.map { alert ->
        ContextualMenuAlertUiModel(
            message = alert.message
        )
    }

    /**
     * Copies event-unit fields from the callback values unchanged; only the pictogram URL is
     * derived, by passing the discipline code to getPictogramUrl.
     */
    private fun mapHeader(callbackValues: ScheduleCallbackValues): ScheduleHeaderUiModel = ScheduleHeaderUiModel(
        pictogramImageUrl = getPictogramUrl(callbackValues.disciplineCode),
        status = callbackValues.eventUnitStatus,
        statusDescription = callbackValues.eventUnitStatusDescription,
        disciplineName = callbackValues.disciplineName,
        eventUnitName = callbackValues.eventUnitDescription,
        venueDescription = callbackValues.eventUnitLocationDescription
    )

    /**
     * The layout supplies links and alerts and the callback values supply only the header, so
     * neither input affects the other's part of the result.
     */
    fun toUiModel(contextualMenuLayout: ContextualMenuLayoutEntity, callbackValues: ScheduleCallbackValues): ContextualMenuUiModel {

        val mappedHeader = mapHeader(callbackValues)
        val mappedLinks = mapLinks(contextualMenuLayout.links)
        // The footer is fixed to NoFooterUiModel whatever the layout contains.
        val mappedFooter = NoFooterUiModel
        val mappedAlerts = mapAlerts(contextualMenuLayout.alerts)

        return ContextualMenuUiModel(
            header = mappedHeader,
            alerts = mappedAlerts,
            links = mappedLinks,
            footer = mappedFooter
        )
    }
}
