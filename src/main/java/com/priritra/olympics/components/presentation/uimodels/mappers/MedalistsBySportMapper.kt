/*
 * Converts sport, event and winner medal entities into nested UI models, then into expandable
 * table rows. toSportModels is the entry point: each sport gets regular and bold pictogram URLs,
 * and its events come from toEventModels, which in turn builds winners through toWinnerModels.
 * toTreeItem maps any MedalistsFilterItem to a row at level 0 to 3. It adds children only to
 * expanded sports and events, so the visible tree depends entirely on the expandedItems id list
 * passed at each call.
 */
package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity
import com.priritra.olympics.components.presentation.composables.FontWeightOption
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsEventBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsWinnerBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsFilterItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsShowResultsUiModel

class MedalistsBySportMapper : MapperBase() {

    /**
     * mapIndexed makes only the first event of each sport isFirst; an event with no medal winners
     * is still listed but has isEnabled false.
     */
    private fun toEventModels(events: List<MedalsEventBySportEntity>) = events.mapIndexed { index, event ->
        MedalsEventBySportUiModel(
            id = event.id,
            name = event.eventName,
            entity = event,
            isEnabled = event.medalWinners.isNotEmpty(),
            isFirst = index == 0,
            winners = toWinnerModels(
                eventCode = event.eventCode,
                winners = event.medalWinners,
            ),
        )
    }

    /**
     * Winner ids become the event code, an underscore and the winner id, for example event "X" and
     * winner "7" give "X_7". That prefixed form is the id toTreeItem looks up in expandedItems.
     */
    private fun toWinnerModels(
        eventCode: String,
        winners: List<MedalsWinnerBySportEntity>,
    ) = winners.map { winner ->
        MedalsWinnerBySportUiModel(
            id = eventCode + "_" + winner.id, //prevent from collisions between different events,
            name = winner.competitorDisplayName,
            entity = winner,
            organisationCode = winner.organisation,
            medalType = winner.medalType,
            official = winner.official,
            flagUrl = getOrganisationName(winner.organisation),
            guideNames = winner.guideNames.joinToString()
        )
    }

    fun toTreeItem(
        uiModel: MedalistsFilterItem,
        expandedItems: List<String>,
    ): MedalistsBySportExpandableTableUiModel {
        // Custom and Adv items ignore this value and are always built collapsed.
        val isExpanded = expandedItems.contains(uiModel.id)
        return when (uiModel) {
            is MedalistsBySportCustomItem, is MedalistsBySportAdvItem -> MedalistsBySportExpandableTableUiModel(
                level = 0,
                isExpanded = false,
                medalInfo = uiModel,
                id = uiModel.id
            )

            is MedalsBySportUiModel -> MedalistsBySportExpandableTableUiModel(
                level = 1,
                children = if (isExpanded) uiModel.events.map {
                    // The same expandedItems is passed down, so an event under an expanded sport
                    // opens only if its own id is listed too.
                    toTreeItem(
                        it,
                        expandedItems
                    )
                } else {
                    emptyList()
                },
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )

            is MedalsEventBySportUiModel -> MedalistsBySportExpandableTableUiModel(
                level = 2,
                children = if (isExpanded) {
                    // An expanded event lists its winners in order and then one
                    // MedalsShowResultsUiModel row built from the event entity, so 3 winners give
                    // 4 children at level 3.
                    uiModel.winners.map {
                        toTreeItem(
                            it,
                            expandedItems
                        )
                    } + toTreeItem(MedalsShowResultsUiModel(uiModel.entity), expandedItems)
                } else {
                    // A collapsed event gets neither winner rows nor the show-results row.
                    emptyList()
                },
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )

            is MedalsWinnerBySportUiModel -> MedalistsBySportExpandableTableUiModel(
                level = 3,
                children = emptyList(),
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )

            is MedalsShowResultsUiModel -> MedalistsBySportExpandableTableUiModel(
                level = 3,
                children = emptyList(),
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )
        }
    }

    /**
     * getPictogramUrl is called twice with the same sport id, the second time with
     * FontWeightOption.BOLD, giving two URLs per sport.
     */
    fun toSportModels(sports: List<MedalsSportEntity>) = sports.map { sport ->
        MedalsBySportUiModel(
            id = sport.id,
            name = sport.disciplineName,
            entity = sport,
            pictogram = getPictogramUrl(sport.id),
            pictogramBold = getPictogramUrl(sport.id, FontWeightOption.BOLD),
            events = toEventModels(sport.events)
        )
    }

}
