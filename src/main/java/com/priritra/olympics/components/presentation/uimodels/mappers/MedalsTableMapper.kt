/*
 * Builds the medals-table screen in three steps. toMedalsTableRows turns organisation entities
 * into row models that carry their disciplines and each discipline's winners. toTableTreeItem
 * turns those models into expandable rows at levels 0 to 3, based on the expanded-id list.
 * toMedalsTableModel takes that finished row list, so it must run last; it wraps the rows with the
 * loading, filter, sort, favourites, disclaimer and first-medal-event state read from a
 * MedalsUiEntity.
 */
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

class MedalsTableMapper : MapperBase() {

    /**
     * mapIndexed makes only the first discipline of each organisation isFirst; winners are mapped
     * within the same pass.
     */
    private fun List<MedalsDisciplineEntity>.toEventTableModels() = mapIndexed { index, event ->
        MedalsDisciplineUiModel(
            id = event.id,
            name = event.disciplineName,
            entity = event,
            winners = event.medalWinners.toCountryModels(),
            isFirst = index == 0
        )
    }

    /**
     * The name is the print name when the competitor type is ATHLETE and the display name for
     * every other type. guideNames is passed through as a list, not joined into text.
     */
    private fun List<MedalsCompetitorEntity>.toCountryModels() = map { participant ->
        MedalsCompetitorUiModel(
            id = participant.id,
            name = if(participant.competitorType == ParticipantType.ATHLETE) {
                participant.competitorDisplayPrintName
            } else {
                participant.competitorDisplayName
            },
            entity = participant,
            medalType = participant.medalType,
            official = participant.official,
            eventDescription = participant.eventDescription,
            paraClass = participant.paraClass,
            guideNames = participant.guideNames
        )
    }

    fun toTableTreeItem(
        uiModel: IdNamedItem,
        expandedItems: List<String>,
    ): MedalsTableExpandableTableUiModel {
        // Custom items, Adv items and competitors ignore this value and are always built with
        // isExpanded false.
        val isExpanded = expandedItems.contains(uiModel.id)
        return when (uiModel) {
            is MedalsTableCustomItem, is MedalsTableAdvItem -> MedalsTableExpandableTableUiModel(
                level = 0,
                isExpanded = false,
                medalInfo = uiModel,
                id = uiModel.id
            )
            is MedalsOrganisationUiModel -> MedalsTableExpandableTableUiModel(
                level = 1,
                children = if(isExpanded) {
                    // Disciplines get the same expandedItems, so a discipline opens only when its
                    // own id is listed as well as its organisation's.
                    uiModel.disciplines.map { toTableTreeItem(it, expandedItems) }
                } else {
                    emptyList()
                },
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )
            is MedalsDisciplineUiModel -> MedalsTableExpandableTableUiModel(
                level = 2,
                children =  if(isExpanded){
                // Winners are built with an empty list because competitor rows are fixed collapsed
                // with no children, so their ids never need a lookup.
                uiModel.winners.map { toTableTreeItem(
                    uiModel = it,
                    expandedItems = emptyList()
                ) }} else {
                    emptyList()
                    },
                isExpanded = isExpanded,
                medalInfo = uiModel,
                id = uiModel.id
            )
            is MedalsCompetitorUiModel -> MedalsTableExpandableTableUiModel(
                level = 3,
                children = emptyList(),
                isExpanded = false,
                medalInfo = uiModel,
                id = uiModel.id
            )
        }
    }

    /**
     * Written as an extension on MedalsUiEntity, so bare names such as scrollToTop, isLoading and
     * eventInfo read the receiver's properties. A null sortingType falls back to
     * MedalsTableSortType.defaultSort. hasFavourites is true when either the NOC list or the
     * discipline favourites list is non-empty.
     */
    fun MedalsUiEntity<MedalsOrganisationEntity>.toMedalsTableModel(
        medalsTable: List<MedalsTableExpandableTableUiModel>
    ) = MedalsTableScreenUiModel(
        expandableMedalsItemsModel = ExpandableTableScreenModel(
            content = medalsTable
        ),
        scrollToTop = scrollToTop,
        filterApplied = filterApplied,
        userLoggedInType = favoritesSheetUiEntity.userLoggedInType,
        isLoading = isLoading,
        eventInfo = EventInfoUiModel.fromEntity(eventInfo),
        sortingType = (sortingType as MedalsTableSortType?) ?: MedalsTableSortType.defaultSort,
        hasFavourites = favoritesSheetUiEntity.favoriteNocsList.isNotEmpty() || favoritesSheetUiEntity.favoriteDisciplinesList.isNotEmpty(),
        disclaimers = toDisclaimers(top = topDisclaimers, bottom = bottomDisclaimer),
        firstMedalEventMsg = getFirstMedalEventText(firstMedalEventDate)
    )

    /**
     * showFavorite is true when any FavNoc's filterEntry.id equals the organisation id. The
     * favorites list is scanned once per row, so the cost grows with rows times favourites.
     */
    fun toMedalsTableRows(
        medals: List<MedalsOrganisationEntity>,
        favorites: List<FavNoc>,
    ) = medals.map { entry ->
        MedalsOrganisationUiModel(
            id = entry.id,
            name = entry.description,
            entity = entry,
            flagUrl = getOrganisationName(entry.organisationCode),
            displayedMedalsNumber = entry.displayedMedalsNumber,
            showFavorite = favorites.any { it.filterEntry.id == entry.id },
            disciplines = entry.disciplines.toEventTableModels()
        )
    }
}
