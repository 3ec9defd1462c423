/*
 * Converts medal table UI events into parcelable MedalTableAction values that carry plain callback
 * data. mapInteraction is the only public entry point: it switches on the event type and delegates
 * to private helpers. These helpers flatten discipline and organisation entities into
 * MedalTableCallbackValues, turn the selected filters into code/name lists, and reduce a sort type
 * to a fixed label. The object keeps no state, so calls are independent and can come in any order.
 */
package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnDiscipline
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnDisciplineExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnOrganisation
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnOrganisationExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnSearchForNocs
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnSortingSelected
import com.priritra.olympics.components.presentation.uimodels.medalstable.ResetInteraction
import com.priritra.olympics.results.models.CommonFilterPanel
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.EventCallbackValue
import com.priritra.olympics.results.models.EventCategoryCallbackValue
import com.priritra.olympics.results.models.MedalTableCallbackValues
import com.priritra.olympics.results.models.MedalsTableFiltersCallbackValues
import com.priritra.olympics.results.models.OrganisationCallbackValue
import com.priritra.olympics.results.models.ResultsFeature

/**
 * Stateless singleton that is visible only inside its module.
 */
internal object MedalTableInteractionMapper {

    /**
     * Reads the organisation fields through the discipline's organisationEntity. A discipline
     * event therefore reports its parent organisation's code, name, gold rank, total rank and
     * extra data alongside its own code, name and extra data, and none of the fields is null.
     */
    private fun mapDiscipline(disciplineEntity: MedalsDisciplineEntity): MedalTableCallbackValues =
        MedalTableCallbackValues(
            organisationCode = disciplineEntity.organisationEntity.organisationCode,
            organisationName = disciplineEntity.organisationEntity.description,
            disciplineCode = disciplineEntity.disciplineCode,
            disciplineName = disciplineEntity.disciplineName,
            organisationRankGold = disciplineEntity.organisationEntity.rank,
            organisationRankTotal = disciplineEntity.organisationEntity.rankTotal,
            organisationExtraData = disciplineEntity.organisationEntity.extraData,
            disciplineExtraData = disciplineEntity.extraData,
        )

    /**
     * Copies each selected filter group into code/name pairs built from each item's id and label,
     * and an empty selection gives an empty list. Selected events are held as a map of lists, so
     * the values are flattened in map order; for example, groups of two and one events give three
     * EventCallbackValue entries. The sort type becomes its label through sortingName, while
     * isReset and the expand-all flag pass through unchanged.
     */
    private fun mapFilters(
        filtersValues: MedalsFilters,
        isReset: Boolean,
        sortingType: MedalsTableSortType,
    ): MedalsTableFiltersCallbackValues =
        MedalsTableFiltersCallbackValues(
            disciplines =
                filtersValues.selectedDisciplines.map { discipline ->
                    DisciplineCallbackValue(code = discipline.id, name = discipline.label)
                },
            events =
                filtersValues.selectedEvents.values.flatten().map { discipline ->
                    EventCallbackValue(code = discipline.id, name = discipline.label)
                },
            organisations =
                filtersValues.selectedNocs.map { discipline ->
                    OrganisationCallbackValue(code = discipline.id, name = discipline.label)
                },
            eventCategories =
                filtersValues.selectedCategories.map { discipline ->
                    EventCategoryCallbackValue(code = discipline.id, name = discipline.label)
                },
            sortingCriteria = sortingName(sortingType),
            expandAllGroups = filtersValues.isExpandAllActive,
            resetFilters = isReset,
        )

    /**
     * Leaves the discipline code, name and extra data null because the event carries only an
     * organisation entity.
     */
    private fun mapOrganisation(organisationEntity: MedalsOrganisationEntity): MedalTableCallbackValues =
        MedalTableCallbackValues(
            organisationCode = organisationEntity.organisationCode,
            organisationName = organisationEntity.description,
            disciplineCode = null,
            disciplineName = null,
            organisationRankGold = organisationEntity.rank,
            organisationRankTotal = organisationEntity.rankTotal,
            organisationExtraData = organisationEntity.extraData,
            disciplineExtraData = null,
        )

    /**
     * Gives each sort type a fixed label for the filter and sorting actions. The when has no else
     * branch, so a new MedalsTableSortType subtype stops compilation until it gets a label here.
     */
    private fun sortingName(sortingType: MedalsTableSortType): String =
        when (sortingType) {
            is MedalsTableSortType.ByTotal -> "Total"
            is MedalsTableSortType.ByGold -> "Gold"
            is MedalsTableSortType.ByAlphabetical -> "Alphabetical"
            is MedalsTableSortType.ByProtocolOrder -> "Protocol"
        }

    /**
     * Maps each event subtype to exactly one action. A click and its expansion variant share the
     * same helper, so both report identical values, and the expansion also adds isOpen.
     * OnExpandAllGroups becomes a generic TapOnFilterElement tagged EXPAND_ALL_GROUPS.
     * OnSortingSelected sends only the sort label, and ResetInteraction yields
     * TapOnFullMedalsTable with no arguments. Because this is an exhaustive when expression, a new
     * MedalsTableEvent subtype must be handled here before the code compiles.
     */
    fun mapInteraction(interaction: MedalsTableEvent): MedalTableAction =
        when (interaction) {
            is ClickOnDiscipline -> TapOnDiscipline(values = mapDiscipline(interaction.medalsDisciplineEntity))
            is ClickOnDisciplineExpansion ->
                TapOnDisciplineExpansion(
                    values = mapDiscipline(interaction.medalsDisciplineEntity),
                    isOpen = interaction.isOpen,
                )
            is ClickOnOrganisation -> TapOnOrganisation(values = mapOrganisation(interaction.medalsOrganisationEntity))
            is ClickOnOrganisationExpansion ->
                TapOnOrganisationExpansion(
                    values = mapOrganisation(interaction.medalsOrganisationEntity),
                    isOpen = interaction.isOpen,
                )
            is OnListScroll -> ListScrolling(scrollY = interaction.scrollY)
            is OnLogInRegister -> LogInRegister(source = interaction.source)
            is OnManageFavorites -> ManageFavourites
            is ClickOnApplyFilters ->
                TapOnApplyFilters(
                    values = mapFilters(interaction.filtersValues, interaction.isReset, interaction.sortingType),
                )
            is OnElementExpansion ->
                TapOnElementExpansion(
                    type = CommonFilterPanel.fromPanel(interaction.selection),
                )
            is OnExpandAllGroups ->
                TapOnFilterElement(
                    type = ResultsFeature.EXPAND_ALL_GROUPS,
                    value = interaction.value,
                )
            is OnSearchForNocs -> SearchForNocs(interaction.value)
            is OnSortingSelected -> TapOnSortingElement(value = sortingName(interaction.value))
            is ResetInteraction -> TapOnFullMedalsTable
        }
}
