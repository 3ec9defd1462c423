package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity
import com.priritra.olympics.components.presentation.composables.FontWeightOption
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.DisciplineMedalItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.EventItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalWinner
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsFilterItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ShowMoreItem

/**
 * Turns medal-by-sport domain entities into the filter items and expandable tree rows used by the
 * medalists-by-sport table.
 */
class MedalistsBySportMapper : MapperBase() {

    /**
     * Only the first event of each sport starts selected, so an empty event list leaves nothing
     * selected. hasWinners is false when the winner list is empty.
     */
    private fun toEventModels(events: List<MedalsEventBySportEntity>) = events.mapIndexed { index, event ->
        EventItem(
            itemId = event.id,
            entityValue = event.eventName,
            rawData = event,
            hasWinners = event.medalWinners.isNotEmpty(),
            selected = index == 0,
            winnerList = toWinnerModels(
                eventCode = event.eventCode,
                winners = event.medalWinners,
            ),
        )
    }

    /**
     * Winner ids are prefixed with the event code, so the same winner id under two events gives
     * two distinct keys, e.g. "E1_42" and "E2_42". Guide names are joined with ", " and give an
     * empty string when there are none.
     */
    private fun toWinnerModels(
        eventCode: String,
        winners: List<MedalsWinnerBySportEntity>,
    ) = winners.map { winner ->
        MedalWinner(
            itemId = eventCode + "_" + winner.id, //prevent from collisions between different events,
            entityValue = winner.fetchCompetitorDisplayName(),
            rawData = winner,
            organisationCode = winner.fetchOrganisation(),
            medalTypeCode = winner.fetchMedalType(),
            isOfficial = winner.fetchOfficial(),
            organisationName = getOrganisationName(winner.fetchOrganisation()),
            guideNames = winner.fetchGuideNames().joinToString()
        )
    }

    /**
     * Builds one tree node and, recursively, its children. Children are built only for expanded
     * nodes, so collapsed subtrees cost nothing. Levels run from sport 1 to event 2 to winner or
     * show-more 3. Custom and advertising items get no level or children.
     */
    fun toTreeItem(
        uiModel: MedalistsFilterItem,
        expandedItems: List<String>,
    ): MedalistsBySportExpandableTableUiModel {
        val isExpanded = expandedItems.contains(uiModel.itemId)
        return when (uiModel) {
            is MedalistsBySportCustomItem, is MedalistsBySportAdvItem -> MedalistsBySportExpandableTableUiModel(
                rawData = uiModel,
                id = uiModel.itemId
            )

            is DisciplineMedalItem -> MedalistsBySportExpandableTableUiModel(
                hierarchyLevelTree = 1,
                children = if (isExpanded) uiModel.eventList.map {
                    // Events reuse the same expanded-id list, so an event opens only if its own id
                    // is also in it.
                    toTreeItem(
                        it,
                        expandedItems
                    )
                } else {
                    emptyList()
                },
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )

            is EventItem -> MedalistsBySportExpandableTableUiModel(
                hierarchyLevelTree = 2,
                children = if (isExpanded) {
                    // An expanded event always ends with a show-more row after its winners, even
                    // when the winner list is empty.
                    uiModel.winnerList.map {
                        toTreeItem(
                            it,
                            expandedItems
                        )
                    } + toTreeItem(ShowMoreItem(uiModel.entity), expandedItems)
                } else {
                    emptyList()
                },
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )

            is MedalWinner -> MedalistsBySportExpandableTableUiModel(
                hierarchyLevelTree = 3,
                children = emptyList(),
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )

            is ShowMoreItem -> MedalistsBySportExpandableTableUiModel(
                hierarchyLevelTree = 3,
                children = emptyList(),
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )
        }
    }

    /**
     * Each sport gets two pictogram URLs from its id, one default and one bold for the selected
     * state.
     */
    fun toSportModels(sports: List<MedalsSportEntity>) = sports.map { sport ->
        DisciplineMedalItem(
            itemId = sport.id,
            entityValue = sport.disciplineName,
            rawData = sport,
            defaultPictogramCode = getPictogramUrl(sport.id),
            selectedPictogramCode = getPictogramUrl(sport.id, FontWeightOption.BOLD),
            eventList = toEventModels(sport.events)
        )
    }

}
