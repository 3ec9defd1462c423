/*
 * Converts athlete medal entities into UI models and then into rows of an expandable table.
 * toMedalistModels builds one athlete model per entity, with that athlete's events built by
 * toMedalModels. toMedalistTreeItem then turns any MedalistItem into a row: MedalistCustomItem and
 * MedalistAdvItem rows sit at level 0 and never expand, athletes sit at level 1, and events sit at
 * level 2 with no children. Expansion state lives only in the expandedItems id list, so the tree
 * is rebuilt from that list on every call.
 */
package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsEventEntity
import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistItem
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsAthleteUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsEventUiModel

class MedalistMapper : MapperBase() {

    /**
     * Keeps the whole entity on each model so callers can reach fields not copied here; output
     * order follows input order.
     */
    private fun toMedalModels(medals: List<MedalsEventEntity>) = medals.map { medal ->
        MedalsEventUiModel(
            id = medal.id,
            name = medal.eventName,
            entity = medal,
            official = medal.official,
            disciplineName = medal.disciplineName,
            medalType = medal.medalType,
            paraClass = medal.paraClass,
        )
    }

    /**
     * guideNames uses joinToString's default ", " separator, so ["A", "B"] becomes "A, B" and an
     * empty list becomes ""; the total medal count is turned into a string.
     */
    fun toMedalistModels(medals: List<MedalsAthleteEntity>) = medals.map { medalist ->
        MedalsAthleteUiModel(
            id = medalist.id,
            name = medalist.tvInitialName,
            entity = medalist,
            organisationCode = medalist.organisationCode,
            organisationName = medalist.organisationName,
            flagUrl = getOrganisationName(medalist.organisationCode),
            guideNames = medalist.guideNames.joinToString(),
            medalsNumberTotal = medalist.filteredMedalsNumber.total.toString(),
            events = toMedalModels(medalist.medals)
        )
    }

    fun toMedalistTreeItem(
        uiModel: MedalistItem,
        expandedItems: List<String>,
    ): MedalistExpandableTableUiModel {
        // The lookup is by id only, so a duplicated id in expandedItems has the same effect as a
        // single one.
        val isExpanded = expandedItems.contains(uiModel.id)
        return when (uiModel) {
            is MedalistCustomItem, is MedalistAdvItem -> MedalistExpandableTableUiModel(
                level = 0,
                isExpanded = false,
                medalInfo = uiModel,
                id = uiModel.id
            )
            is MedalsAthleteUiModel -> MedalistExpandableTableUiModel(
                level = 1,
                children = if(isExpanded) {
                    // The same expandedItems list is passed down, so an event row counts as
                    // expanded only if its own id is also listed.
                    uiModel.events.map { toMedalistTreeItem(
                        uiModel = it,
                        expandedItems = expandedItems
                    ) }
                } else {
                    // A collapsed athlete gets no child rows, however many events it has.
                    emptyList()
                },
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )

            is MedalsEventUiModel -> MedalistExpandableTableUiModel(
                level = 2,
                children = emptyList(),
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )
        }
    }
}
