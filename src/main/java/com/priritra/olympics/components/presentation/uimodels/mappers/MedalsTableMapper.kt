package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.medals.MedalsCompetitorEntity
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.MedalsTableExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsTableScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.IdNamedItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

/**
 * Maps organisation medal data into table rows, the expandable tree and the full screen model.
 */
class MedalsTableMapper : MapperBase() {

    /**
     * Only the first discipline of each organisation starts selected.
     */
    private fun List<MedalsDisciplineEntity>.toEventTableModels() = mapIndexed { index, event ->
        MedalsDisciplineUiModel(
            itemId = event.id,
            entity = event.disciplineName,
            rawData = event,
            winnersList = event.medalWinners.toCountryModels(),
            selected = index == 0
        )
    }

    /**
     * Athletes show their print name and any other competitor type shows its display name.
     */
    private fun List<MedalsCompetitorEntity>.toCountryModels() = map { participant ->
        MedalsCompetitorUiModel(
            itemId = participant.id,
            entity = if(participant.competitorType == ParticipantType.ATHLETE) {
                participant.competitorDisplayPrintName
            } else {
                participant.competitorDisplayName
            },
            rawData = participant,
            medalTypeCode = participant.medalType,
            isOfficial = participant.isOfficial,
            entityDescription = participant.eventDescription,
            paraClass = participant.paraClass,
            guideNames = participant.guideNames
        )
    }

    /**
     * Builds a tree node for an organisation (level 1), a discipline (level 2) or a competitor
     * (level 3). Only expanded nodes build children. Custom and advertising items get no level or
     * children.
     */
    fun toTableTreeItem(
        uiModel: IdNamedItem,
        expandedItems: List<String>,
    ): MedalsTableExpandableTableUiModel {
        val isExpanded = expandedItems.contains(uiModel.itemId)
        return when (uiModel) {
            is MedalsTableCustomItem, is MedalsTableAdvItem -> MedalsTableExpandableTableUiModel(
                rawData = uiModel,
                id = uiModel.itemId
            )
            is MedalsOrganisationUiModel -> MedalsTableExpandableTableUiModel(
                hierarchyLevelTree = 1,
                children = if(isExpanded) {
                    uiModel.disciplineList.map { toTableTreeItem(it, expandedItems) }
                } else {
                    emptyList()
                },
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )
            is MedalsDisciplineUiModel -> MedalsTableExpandableTableUiModel(
                hierarchyLevelTree = 2,
                children =  if(isExpanded){
                // Competitors get an empty expanded list, so they never open, whatever ids the
                // caller holds.
                uiModel.winnersList.map { toTableTreeItem(
                    uiModel = it,
                    expandedItems = emptyList()
                ) }} else {
                    emptyList()
                    },
                isExpanded = isExpanded,
                rawData = uiModel,
                id = uiModel.itemId
            )
            is MedalsCompetitorUiModel -> MedalsTableExpandableTableUiModel(
                hierarchyLevelTree = 3,
                children = emptyList(),
                isExpanded = false,
                rawData = uiModel,
                id = uiModel.itemId
            )
        }
    }

    /**
     * Builds the screen model from the current UI entity. Search criteria count as present when
     * either favourite organisations or favourite athletes exist. Sorting falls back to the
     * default type when none has been chosen.
     */
    fun MedalsUiEntity<MedalsOrganisationEntity>.toMedalsTableModel(
        medalsTable: List<MedalsTableExpandableTableUiModel>
    ) = MedalsTableScreenUiModel(
        expandableTableModel = ExpandableTableScreenModel(
            treeData = medalsTable
        ),
        scrollToTop = fetchScrollToTop(),
        filterApplied = filterApplied,
        userType = fetchFavoritesSheetUiEntity().userLoggedInType,
        showLoader = fetchLoading(),
        eventInfo = EventInfoUiModel.fromEventInfo(fetchEventInfo()),
        sortingApplied = fetchSortingType() ?: MedalsTableSortType.defaultSortType(),
        searchCriteriaPresent = fetchFavoritesSheetUiEntity().nocsList.isNotEmpty() || fetchFavoritesSheetUiEntity().athletesList.isNotEmpty(),
        bannerConfiguration = this.topDisclaimers.toDisclaimers(bottomDisclaimer = this.bottomDisclaimer),
        firstMedalEventStartDate = fetchFirstMedalEventDate().getFirstMedalEventText()
    )

    /**
     * An organisation is marked followed when any favourite has the same id. organisationCode
     * holds the resolved name, not the raw code.
     */
    fun toMedalsTableRows(
        medals: List<MedalsOrganisationEntity>,
        favorites: List<FavNoc>,
    ) = medals.map { entry ->
        MedalsOrganisationUiModel(
            itemId = entry.id,
            entity = entry.description,
            rawData = entry,
            organisationCode = getOrganisationName(entry.organisationCode),
            medalsNumber = entry.displayedMedalsNumber,
            isFollowedOrganisation = favorites.any { it.filterEntry.id == entry.id },
            disciplineList = entry.disciplines.toEventTableModels()
        )
    }
}
