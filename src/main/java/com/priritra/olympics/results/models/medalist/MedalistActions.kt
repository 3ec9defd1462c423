package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.presentation.uimodels.medalist.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalist.ClickOnCompetitorExpansion
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalist.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalist.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalist.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalist.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalist.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSearchForCompetitor
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSearchForNocs
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSortingSelected
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.ElementExpansion
import com.priritra.olympics.results.models.EventCallbackValue
import com.priritra.olympics.results.models.GenderCallbackValue
import com.priritra.olympics.results.models.MedalistCallbackValues
import com.priritra.olympics.results.models.MedalistFiltersCallbackValues
import com.priritra.olympics.results.models.OrganisationCallbackValue
import com.priritra.olympics.results.models.ResultsFeature

/**
 * Maps medalist page interactions (MedalistAction) into parcelable MedalistAction values.
 */
object MedalistActions {

    /**
     * Copies the athlete fields into callback values, with the organisation code and name carried
     * as noc and nocName.
     */
    private fun mapAthlete(athleteEntity: MedalsAthleteEntity): MedalistCallbackValues {
        return MedalistCallbackValues(
            code = athleteEntity.code,
            name = athleteEntity.fullName,
            initial = athleteEntity.initialName,
            tvName = athleteEntity.tvName,
            tvInitial = athleteEntity.tvInitialName,
            gender = athleteEntity.gender,
            noc = athleteEntity.organisationCode,
            nocName = athleteEntity.organisationName,
            extraData = athleteEntity.extraData
        )
    }

    /**
     * Flattens the filter state into callback values; isReset and the sort choice come from the
     * interaction, not from the filters.
     */
    private fun mapFilters(filtersValues: MedalsFilters, isReset: Boolean, sortingType: MedalistSortOptions): MedalistFiltersCallbackValues {
        return MedalistFiltersCallbackValues(
            disciplines = filtersValues.selectedDisciplines.map { DisciplineCallbackValue(it.id, it.label) },
            events = filtersValues.selectedEvents.values.flatten().map { EventCallbackValue(it.id, it.label) },
            organisations =  filtersValues.selectedNocs.map { OrganisationCallbackValue(it.id, it.label) },
            genders =  filtersValues.selectedGenders.map { GenderCallbackValue(it.id, it.label) },
            date =  filtersValues.selectedDays.firstOrNull()?.label,
            sortBy = sortingType.sortingName(),
            toggleExpanded = filtersValues.isExpandAllActive,
            reset = isReset,
        )
    }

    /**
     * Exhaustive over MedalistSortOptions, so a new option fails compilation here until it is
     * given a name.
     */
    private fun MedalistSortOptions.sortingName(): String {
        return when (this) {
            is MedalistSortOptions.ByTotal -> "Total"
            is MedalistSortOptions.ByGold -> "Gold"
            is MedalistSortOptions.BySilver -> "Silver"
            is MedalistSortOptions.ByBronze -> "Bronze"
            is MedalistSortOptions.ByAthleteNames -> "AthleteNames"
            is MedalistSortOptions.ByNocs -> "NOC"
        }
    }

    /**
     * Exhaustive when: each interaction maps to exactly one action, and adding a MedalistAction
     * subtype requires a branch here.
     */
    fun toAction(interaction: MedalistInteraction): MedalistAction {
        // The events map is flattened, so events from every key end up in one list; only the first
        // day label is kept as the date, and the date is null when daysList is empty.
        return when (interaction) {
            is OnListScroll ->
                ListScrolling(
                    interaction.scrollY
                )
            is ClickOnCompetitorExpansion ->
                TapOnCompetitorExpansion(
                    mapAthlete(interaction.medalsAthleteEntity),
                    isOpen = interaction.isOpen
                )
            is OnLogInRegister ->
                LogInRegister(
                    interaction.source
                )
            is OnManageFavorites ->
                ManageFavourites
            is ClickOnApplyFilters ->
                TapOnApplyFilters(mapFilters(interaction.filtersValues, interaction.reset, interaction.sortingType))
            is OnElementExpansion ->
                TapOnElementExpansion(
                    ElementExpansion.from(interaction.selection)
                )
            is OnExpandAllGroups ->
                TapOnFilter(
                    feature = ResultsFeature.EXPAND_ALL_GROUPS,
                    interaction.value
                )
            is OnSearchForNocs ->
                SearchForNocs(interaction.value)
            is OnSearchForCompetitor ->
                SearchForCompetitors(interaction.value)
            is OnSortingSelected ->
                TapOnSorting(
                    interaction.sortingType.sortingName()
                )
        }
    }
}
