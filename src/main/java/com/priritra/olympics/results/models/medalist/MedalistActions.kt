/*
 * Turns each MedalistInteraction from the medalist list page into a parcelable MedalistAction, so
 * a UI event can be passed on as a Parcelable value. toAction is the only public entry point: it
 * dispatches on the interaction subtype, and where an action carries domain data it calls the
 * private helpers to copy that data into callback value types. mapAthlete flattens an athlete
 * entity, and mapFilters flattens the selected filter state. sortingName gives each sort option a
 * fixed label, which both the filter action and the sorting action use. The object holds no state,
 * so its calls can come in any order.
 */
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
import com.priritra.olympics.results.models.CommonFilterPanel
import com.priritra.olympics.results.models.DisciplineCallbackValue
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
     * Copies the athlete entity field by field into the callback value; extraData goes through
     * toMutableMap, which builds a new map, so edits to the callback's map never reach the entity.
     */
    private fun mapAthlete(athleteEntity: MedalsAthleteEntity): MedalistCallbackValues {
        return MedalistCallbackValues(
            competitorCode = athleteEntity.code,
            competitorFullName = athleteEntity.fullName,
            competitorInitialName = athleteEntity.initialName,
            competitorTvName = athleteEntity.tvName,
            competitorTvInitialName = athleteEntity.tvInitialName,
            competitorGender = athleteEntity.gender,
            organisationCode = athleteEntity.organisationCode,
            organisationName = athleteEntity.organisationName,
            competitorExtraData = athleteEntity.extraData.toMutableMap()
        )
    }

    /**
     * Builds the apply-filters callback from the current selections together with the reset flag
     * and the chosen sort; each selected item keeps only its id and label.
     */
    private fun mapFilters(filtersValues: MedalsFilters, isReset: Boolean, sortingType: MedalistSortOptions): MedalistFiltersCallbackValues {
        // selectedEvents holds its events in lists under separate keys, so those lists are
        // flattened into one; for example, {a: [e1, e2], b: [e3]} gives three EventCallbackValue
        // entries. Only the first selected day becomes medalDate, and with no day selected
        // medalDate is null.
        return MedalistFiltersCallbackValues(
            disciplines = filtersValues.selectedDisciplines.map { DisciplineCallbackValue(it.id, it.label) }.toMutableList(),
            events = filtersValues.selectedEvents.values.flatten().map { EventCallbackValue(it.id, it.label) }.toMutableList(),
            organisations =  filtersValues.selectedNocs.map { OrganisationCallbackValue(it.id, it.label) }.toMutableList(),
            genders =  filtersValues.selectedGenders.map { GenderCallbackValue(it.id, it.label) }.toMutableList(),
            medalDate =  filtersValues.selectedDays.firstOrNull()?.label,
            sortingCriteria = sortingType.sortingName(),
            expandAllGroups = filtersValues.isExpandAllActive,
            resetFilters = isReset,
        )
    }

    /**
     * Gives each sort option one fixed label, so the sortingCriteria of the filter callback and
     * the sorting tap action report the same text.
     */
    private fun MedalistSortOptions.sortingName(): String {
        // Every option has its own branch: ByNocs gives NOC, while each other option gives its
        // name without the By prefix, so ByGold gives Gold and ByAthleteNames gives AthleteNames.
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
        // OnManageFavorites carries no data, so it maps to the ManageFavourites singleton.
        // OnExpandAllGroups is reported as a filter tap of type EXPAND_ALL_GROUPS with its value,
        // and OnElementExpansion passes its selection through CommonFilterPanel.fromPanel. Because
        // this when is an expression with no else, it compiles only while every
        // MedalistInteraction subtype has a branch.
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
                TapOnApplyFilters(mapFilters(interaction.filtersValues, interaction.isReset, interaction.sortingType))
            is OnElementExpansion ->
                TapOnElementExpansion(
                    CommonFilterPanel.fromPanel(interaction.selection)
                )
            is OnExpandAllGroups ->
                TapOnFilterElement(
                    type = ResultsFeature.EXPAND_ALL_GROUPS,
                    interaction.value
                )
            is OnSearchForNocs ->
                SearchForNocs(interaction.value)
            is OnSearchForCompetitor ->
                SearchForCompetitors(interaction.value)
            is OnSortingSelected ->
                TapOnSortingElement(
                    interaction.sortingType.sortingName()
                )
        }
    }
}
