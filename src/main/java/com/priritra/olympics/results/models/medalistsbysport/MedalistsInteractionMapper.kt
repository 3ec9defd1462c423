/*
 * Translates interactions from the medalists-by-sport screen into MedalistsBySportAction values,
 * with one action per interaction type. Domain entities carried by an interaction are first
 * reduced by the private extension functions to callback value objects holding plain codes and
 * names. The mapper then wraps those objects in the matching action. Interactions without a
 * payload, such as managing favourites, map to a single shared object. The mapper keeps no state,
 * so map can be called at any time and in any order.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnEventExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnShowResults
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnShowSchedule
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnSportExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnSearchForNocs
import com.priritra.olympics.results.models.CommonFilterPanel
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.EventCallbackValue
import com.priritra.olympics.results.models.EventCategoryCallbackValue
import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import com.priritra.olympics.results.models.MedalistsBySportFiltersCallbackValues
import com.priritra.olympics.results.models.OrganisationCallbackValue
import com.priritra.olympics.results.models.ResultsFeature

object MedalistsInteractionMapper {

    /**
     * Builds callback values for a sport row. Only the discipline code and name are filled, and
     * every event field plus extraData is null, so a consumer receiving a discipline-level value
     * finds no event data in it.
     */
    private fun MedalsSportEntity.toDisciplineModel(): MedalistsBySportCallbackValues =
        MedalistsBySportCallbackValues(
            disciplineCode = disciplineCode,
            disciplineName = disciplineName,
            eventCategory = null,
            eventCode = null,
            eventDescription = null,
            extraData = null
        )

    /**
     * Builds event-level callback values, taking the discipline code and name from the nested
     * discipline entity and the description from eventName. extraData is copied into a new mutable
     * map, so later changes to the callback values do not touch the entity's map. Event expansion,
     * show-results and show-schedule taps all use this conversion.
     */
    private fun MedalsEventBySportEntity.toEventModel(): MedalistsBySportCallbackValues =
        MedalistsBySportCallbackValues(
            disciplineCode = disciplineEntity.disciplineCode,
            disciplineName = disciplineEntity.disciplineName,
            eventCategory = eventCategory,
            eventCode = eventCode,
            eventDescription = eventName,
            extraData = extraData.toMutableMap()
        )

    /**
     * Converts the selected filters into callback values, turning each selected option's id and
     * label into a code and name. Only the first selected day's label is kept, and day is null
     * when no day is selected. isReset is passed through unchanged as resetFilters, and
     * expandAllGroups mirrors isExpandAllActive.
     */
    private fun MedalsFilters.toFiltersModel(isReset: Boolean): MedalistsBySportFiltersCallbackValues =
        MedalistsBySportFiltersCallbackValues(
            disciplines = selectedDisciplines.map {
                DisciplineCallbackValue(
                    code = it.id,
                    name = it.label
                )
            },
            events = selectedEvents.values.flatten().map {
                // Events are stored in groups under keys. Flattening the map's values drops the
                // keys and concatenates the groups in the map's iteration order, so groups of 2
                // and 3 events yield 5 entries.
                EventCallbackValue(code = it.id, name = it.label)
            },
            organisations = selectedNocs.map {
                OrganisationCallbackValue(code = it.id, name = it.label)
            },
            day = selectedDays.firstOrNull()?.label,
            eventCategories = selectedCategories.map {
                EventCategoryCallbackValue(code = it.id, name = it.label)
            },
            expandAllGroups = isExpandAllActive,
            resetFilters = isReset
        )

    /**
     * Dispatches on the interaction's runtime type. The when is an expression with no else branch,
     * so it compiles only while every MedalistsInteraction subtype has a branch here, and adding a
     * subtype requires adding its mapping.
     */
    fun map(interaction: MedalistsInteraction): MedalistsBySportAction = when (interaction) {
        is OnListScroll -> ListScrolling(
            scrollY = interaction.scrollY
        )
        is ClickOnSportExpansion -> TapOnSportExpansion(
            values = interaction.medalsDisciplineEntity.toDisciplineModel(),
            isOpen = interaction.isOpen
        )
        is ClickOnEventExpansion -> TapOnEventExpansion(
            values = interaction.medalsEventEntity.toEventModel(),
            isOpen = interaction.isOpen
        )
        is ClickOnApplyFilters -> TapOnApplyFilters(
            values = interaction.filtersValues.toFiltersModel(interaction.isReset)
        )
        is OnManageFavorites -> ManageFavourites
        is ClickOnShowResults -> TapOnShowResults(
            values = interaction.medalsWinnerEntity.toEventModel()
        )
        is ClickOnShowSchedule -> TapOnShowSchedule(
            values = interaction.medalsWinnerEntity.toEventModel()
        )
        is OnSearchForNocs -> SearchForNocs(
            value = interaction.value
        )
        is OnElementExpansion -> TapOnElementExpansion(
            type = CommonFilterPanel.fromPanel(interaction.selection)
        )
        is OnExpandAllGroups -> TapOnFilterElement(
            type = ResultsFeature.EXPAND_ALL_GROUPS,
            value = interaction.value
        )
        is OnLogInRegister -> LogInRegister(
            source = interaction.source
        )
    }
}
