/*
 * Converts results-page network responses into domain entities: unit URL entries, contextual menu
 * links, filtered alerts and numbered disclaimers. Each method reads only its response argument
 * and keeps no state, so calls can come in any order. Null containers become empty lists and null
 * text fields become empty strings, so missing data never throws. Alert filtering matches the
 * caller's codes against each alert, and the companion's wildcard codes match any value.
 */
package com.priritra.olympics.components.data.api.mapper.results

import com.priritra.olympics.components.data.models.resultsUrl.ResultsPageAlertsResponse
import com.priritra.olympics.components.data.models.resultsUrl.ResultsUrlResponse
import com.priritra.olympics.components.domain.contextual.ContextualMenuAlertEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ResultsPageUrlsEntity

class ResultsMapper {

    /**
     * A null unit in the list still yields an entity, with all four fields empty, so the output
     * size equals the number of units.
     */
    fun mapUnits(remote: ResultsUrlResponse): List<ResultsPageUrlsEntity> {
        return remote.data?.units?.map {
            ResultsPageUrlsEntity(
                it?.discipline.orEmpty(),
                it?.rsc.orEmpty(),
                it?.label.orEmpty(),
                it?.url.orEmpty()
            )
        }.orEmpty()
    }

    fun mapResultLinks(remote: ResultsUrlResponse): List<ContextualMenuLinkEntity> {
        // Only the first unit supplies links; any later units are ignored.
        val result = remote.data?.units?.firstOrNull()
        return result?.let { current ->
            buildList {
                // The links are added in a fixed order, from RESULTS to REPORT. A null URL is
                // skipped, but an empty one is still added, so three non-null URLs give three
                // links in that order.
                current.urlResult?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.RESULTS, it)) }
                current.urlRanking?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.RANKING, it)) }
                current.urlPool?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.POOL, it)) }
                current.urlBracket?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.BRACKET, it)) }
                current.urlRecord?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.RECORD, it)) }
                current.urlEntries?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.ENTRIES, it)) }
                current.urlReport?.also { add(ContextualMenuLinkEntity(ContextualMenuLinkType.REPORT, it)) }
            }
        }.orEmpty()
    }

    fun filterAlerts(
        remote: ResultsPageAlertsResponse,
        disciplineCode: String,
        eventCodeAndModifier: String,
        genderCode: String,
        phaseCode: String
    ): List<ContextualMenuAlertEntity> {
        // A null alert never passes, because its discipline code is null and cannot equal the
        // non-null argument. Gender, event and phase each pass on an exact match or on their
        // wildcard.
        return remote.data?.filter { current ->
            current?.disciplineCode == disciplineCode &&
                (current?.genderCode == anyGenderCode ||
                    current?.genderCode == genderCode) &&
                (current?.eventCode == anyEventCode ||
                    current?.eventCode == eventCodeAndModifier) &&
                (current?.phaseCode == anyPhaseCode || current?.phaseCode == phaseCode)
        }?.map { ContextualMenuAlertEntity(it?.message.orEmpty()) }.orEmpty()
    }

    fun mapIndexedItems(remote: ResultsPageAlertsResponse): List<DisclaimerEntity> {
        // The index is the zero-based position in the whole list, null items included, so the
        // third item gets "2".
        return remote.data?.mapIndexed { index, dataItem ->
            DisclaimerEntity(dataItem?.message.orEmpty(), index.toString())
        }.orEmpty()
    }

    companion object {
        // Wildcard codes: an alert carrying one of these matches any value.
        private const val anyGenderCode = "-"
        /**
         * The wildcard matches only when the alert's code is exactly this string.
         */
        private const val anyEventCode = "------------------"
        private const val anyPhaseCode = "----"
    }
}
