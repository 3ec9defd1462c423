/*
 * Narrows the medal-table athletes, and the medals listed under each, to the selections in
 * MedalsFilters. filterAll runs two passes: filterCountries drops athletes that fail the gender,
 * NOC, discipline or event rules, then withFilteredMedalists trims each remaining athlete's medal
 * list to the selected disciplines and events. applyFilter works separately on the first selected
 * day: it removes athletes with no medal on that day and recounts the medals that are left. Each
 * rule passes when its selection is empty, and no state is kept between calls.
 */
package com.priritra.olympics.components.data.repositories.medals.medalist

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsEventEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity

//TODO Refactor

internal object MedalistFilter {

    /**
     * An athlete is kept only when all four rules pass, and all stops at the first rule that
     * fails.
     */
    private fun filterCountries(
        countries: List<MedalsAthleteEntity>,
        filterModel: MedalsFilters
    ) = countries.filter { country ->
        val rules = listOf(
            { genderMatches(country, filterModel) },
            { nocMatches(country, filterModel) },
            { medalistsMatch(country, filterModel) },
            { optionsMatch(country, filterModel) }
        )
        rules.all { it.invoke() }
    }

    private fun genderMatches(
        country: MedalsAthleteEntity,
        filterModel: MedalsFilters
    ) = isInGenderFilter(country, filterModel)

    private fun nocMatches(
        country: MedalsAthleteEntity,
        filterModel: MedalsFilters
    ) = isInNocFilter(country, filterModel)

    private fun medalistsMatch(
        country: MedalsAthleteEntity,
        filterModel: MedalsFilters
    ) = anyMedalistMatches(country, filterModel)

    private fun optionsMatch(
        country: MedalsAthleteEntity,
        filterModel: MedalsFilters
    ) = hasMatchingOption(country, filterModel)

    /**
     * Keeps one of an athlete's medals only when both its discipline and its event pass.
     */
    private fun filterMedalists(
        medalists: List<MedalsEventEntity>,
        filterModel: MedalsFilters
    ) = medalists.filter { medalist ->
        val rules = listOf(
            { matchesDisciplineFilter(medalist, filterModel) },
            { matchesCategoryFilter(medalist, filterModel) }
        )
        rules.all { it.invoke() }
    }

    private fun matchesDisciplineFilter(
        medalist: MedalsEventEntity,
        filterModel: MedalsFilters
    ) = isInDisciplineFilter(medalist, filterModel)

    private fun matchesCategoryFilter(
        medalist: MedalsEventEntity,
        filterModel: MedalsFilters
    ) = matchesCategoryValue(medalist, filterModel)

    private fun List<MedalsAthleteEntity>.withFilteredMedalists(
        filterModel: MedalsFilters
    ) = map {
        // copy keeps every other athlete field, so filteredMedalsNumber is not recounted here.
        it.copy(medals = filterMedalists(it.medals, filterModel))
    }

    /**
     * When disciplines are selected, the athlete needs at least one medal whose discipline code is
     * in disciplineIds.
     */
    private fun anyMedalistMatches(country: MedalsAthleteEntity, filterModel: MedalsFilters): Boolean =
        if (filterModel.selectedDisciplines.isNotEmpty())
            country.medals.any { medal -> filterModel.disciplineIds.contains(medal.disciplineCode) }
        else true


    private fun isInDisciplineFilter(
        medalist: MedalsEventEntity,
        filterModel: MedalsFilters
    ) = filterModel.selectedDisciplines.isEmpty()
            || filterModel.disciplineIds.contains(medalist.disciplineCode)


    /**
     * Events are looked up for each selected discipline by its id, and the athlete passes when any
     * of its medals has one of those event codes. If events are selected but no disciplines are,
     * any runs over an empty list and returns false, so the athlete is dropped.
     */
    private fun hasMatchingOption(country: MedalsAthleteEntity, filterModel: MedalsFilters): Boolean =
        if (filterModel.selectedEvents.isNotEmpty())
            filterModel.selectedDisciplines.any { discipline ->
                val events = filterModel.selectedEvents[discipline.id] ?: listOf()
                events.any { event ->
                    country.medals.map { it.eventCode }
                        .contains(event.id)
                }
            }
        else true


    private fun matchesCategoryValue(
        medalist: MedalsEventEntity,
        filterModel: MedalsFilters
    ) = if (filterModel.selectedEvents.isNotEmpty()) {
        // selectedEvents is keyed by discipline, so a medal whose discipline has no entry gets an
        // empty list and is dropped whenever any events are selected.
        val events = filterModel.selectedEvents[medalist.disciplineCode] ?: listOf()
        events.map { event -> event.id }.contains(medalist.eventCode)
    } else true

    /**
     * Passes when no gender is selected.
     */
    private fun isInGenderFilter(country: MedalsAthleteEntity, filterModel: MedalsFilters) =
        filterModel.selectedGenders.isEmpty()
                || filterModel.genderTypes.contains(country.gender)

    /**
     * Tests the organisation code against the selected NOCs.
     */
    private fun isInNocFilter(country: MedalsAthleteEntity, filterModel: MedalsFilters) =
        filterModel.selectedNocs.isEmpty()
                || filterModel.nocIds.contains(country.organisationCode)


    fun applyFilter(
        athletes: List<MedalsAthleteEntity>,
        filterModel: MedalsFilters
    ): List<MedalsAthleteEntity> {
        // Only the first selected day counts. With no day selected the let yields null, which is
        // not true, so every athlete is kept.
        val filteredByDate = athletes.mapNotNull { athlete ->
            val dateFilter = filterModel.selectedDays.firstOrNull()
            if (dateFilter?.let { filterDate ->
                    athlete.medals.none {
                        it.date == filterDate.label
                    }
                } == true) {
                null // If there are no medals associated to this date, we'll get rid of it
            } else {
                athlete
            }
        }
        return filteredByDate.map { athlete ->
            val dateFilter = filterModel.selectedDays.firstOrNull()
            // Example: an athlete with a gold medal on day A and a bronze on day B keeps only the
            // gold when day A is selected.
            val filteredMedals = dateFilter?.let { filterDate ->
                athlete.medals.filter {
                    it.date == filterDate.label
                }
            } ?: athlete.medals
            val refreshedNumbers: MedalsItemEntity =
                if (filterModel.selectedDays.firstOrNull() == null && filterModel.selectedDisciplines.isEmpty())
                    athlete.filteredMedalsNumber
                else with(filteredMedals) {
                    // In the day A example this gives 1 gold, 0 silver, 0 bronze and a total of 1,
                    // taken from the list size.
                    MedalsItemEntity(
                        ResultCategory.TOTAL,
                        count { it.medalType == Medal.GOLD },
                        count { it.medalType == Medal.SILVER },
                        count { it.medalType == Medal.BRONZE },
                        size
                    )
                }
            athlete.copy(filteredMedalsNumber = refreshedNumbers, medals = filteredMedals)
        }
    }

    /**
     * A null list is treated as empty and gives an empty result.
     */
    fun filterAll(
        countries: List<MedalsAthleteEntity>?,
        filterModel: MedalsFilters
    ): List<MedalsAthleteEntity> =
        (countries ?: emptyList())
            .let { filterCountries(it, filterModel) }
            .let { filterCountries -> filterCountries.withFilteredMedalists(filterModel) }
}
