package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsCompetitorEntity
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

/**
 * Utility object that applies filtering and sorting to medals table data.
 *
 * All functions are stateless and side-effect-free. The public entry points are:
 * - [applySorting] — sorts the organisations according to the selected sort type.
 * - [filterCountries] — keeps the organisations matching the NOC, category, discipline and event criteria.
 * - [filterMedalTable] — deep-filters each organisation's nested disciplines and competitor entries,
 *   then recomputes medal totals to match the filtered selection.
 */
object MedalTableFilter {

    fun List<MedalsOrganisationEntity>.applySorting(
        sortingType: MedalsTableSortType?,
    ): List<MedalsOrganisationEntity> {
        // A null or unhandled sort type returns the list unchanged, in its incoming order.
        return when (sortingType) {
            is MedalsTableSortType.ByTotal -> sortByTotalMedals(this)
            is MedalsTableSortType.ByGold -> sortByGoldMedals(this)
            is MedalsTableSortType.ByAlphabetical -> sortByRank(this)
            is MedalsTableSortType.ByProtocolOrder -> sortByName(this)
            else -> this
        }
    }

    fun List<MedalsOrganisationEntity>.filterCountries(
        filter: MedalsFilters,
    ): List<MedalsOrganisationEntity> {
        // An organisation is kept only when all four checks pass, and each check passes
        // automatically when its own filter is null or empty.
        return this.filter { country ->
            listOf(
                { matchesCountryCode(country, filter) },
                { matchesAnyMedalFilter(country, filter) },
                { matchesAnySportFilter(country, filter) },
                { matchesDisciplineMedals(country, filter) },
            ).all { it() }
        }
    }

    /**
     * Deep-filters each organisation by disciplines, event types and medal types,
     * then recomputes the displayed medal totals for the surviving disciplines.
     */
    fun List<MedalsOrganisationEntity>.filterMedalTable(
        filter: MedalsFilters,
    ): List<MedalsOrganisationEntity> {
        return this.map { country ->
            val filteredDisciplines = country.disciplines
                .filter { discipline ->
                    listOf(
                        { matchesSportFilter(discipline, filter) },
                        { matchesCompetitorFilter(discipline, filter) },
                        { matchesAnyMedalType(discipline, filter) },
                    ).all { it() }
                }
                .map { discipline ->
                    val filteredWinners = discipline.medalWinners.filter { competitor ->
                        listOf(
                            { matchesEventFilter(competitor, filter) },
                            { matchesMedalType(competitor, filter) },
                        ).all { it() }
                    }
                    // Only the winner list is replaced; the discipline's medalsNumber entries
                    // are left unfiltered, and the totals below still read them.
                    discipline.copy(medalWinners = filteredWinners)
                }

            // Totals are rebuilt from the filtered disciplines so the summary row agrees with the
            // rows that are shown after filtering.
            val recomputedMedals = computeMedalTotals(country, filter, filteredDisciplines)
            // The organisation is kept even when no discipline survives; only the disciplines and
            // displayed totals change, and removing organisations is left to filterCountries.
            country.copy(
                disciplines = filteredDisciplines,
                displayedMedalsNumber = recomputedMedals,
            )
        }
    }

    /**
     * Recalculates the top-level medal summary for an organisation after
     * discipline-level filtering, adapting to whichever filter axes are active:
     * - No discipline or category filter: return the original displayed medals.
     * - Category filter only: sum the organisation's medal entries matching the selected categories.
     * - Discipline filter only: sum the TOTAL entries of the filtered disciplines, or count their
     *   medal winners when an event filter is set.
     * - Both active: sum the discipline entries matching each selected category, or count the
     *   winners matching the category filter when an event filter is set.
     */
    private fun computeMedalTotals(
        country: MedalsOrganisationEntity,
        filter: MedalsFilters,
        filteredDisciplines: List<MedalsDisciplineEntity>,
    ): MedalsItemEntity {
        return when {
            // With neither a discipline nor a category filter, the displayed totals are kept as
            // they are, even when an event or NOC filter is active.
            filter.selectedDisciplines.isNullOrEmpty() && filter.selectedCategories.isNullOrEmpty() ->
                country.displayedMedalsNumber

            // A null categoriesList is treated as "no category filter", so every medal entry is
            // kept; an empty list cannot reach this branch because the first case catches it.
            filter.selectedDisciplines.isNullOrEmpty() -> {
                // Category filter only: keep the organisation's entries whose type matches any selected category.
                val filteredMedals = country.medalsNumber.filter { list ->
                    filter.selectedCategories?.any { cat ->
                        with(ResultCategory) { list.type.matches(cat.category) }
                    } != false
                }
                // This sums every kept entry. Two selected categories with entries of 3 and 2
                // medals give a total of 5.
                filteredMedals.totalsOf()
            }

            // The event branches count winners one by one because the per-discipline medal entries
            // are not split by event, so summing them would ignore the event filter.
            filter.selectedCategories.isNullOrEmpty() -> {
                if (filter.selectedEvents.isNullOrEmpty())
                // Discipline filter only: sum the TOTAL entry of each filtered discipline.
                    filteredDisciplines.mapNotNull { discipline ->
                        discipline.medalsNumber.find { it.type == ResultCategory.TOTAL }
                    }.totalsOf()
                else
                // Event filter set: count the remaining winners of each filtered discipline per medal type.
                    filteredDisciplines.map { it.medalWinners }.let { medals ->
                        MedalsItemEntity(
                            type = ResultCategory.TOTAL,
                            gold = medals.sumOf { item -> item.count { it.medalType == Medal.GOLD } },
                            silver = medals.sumOf { item -> item.count { it.medalType == Medal.SILVER } },
                            bronze = medals.sumOf { item -> item.count { it.medalType == Medal.BRONZE } },
                            total = medals.sumOf { item -> item.size },
                        )
                    }
            }

            else -> {
                // Without an event filter, each selected category adds the first matching entry of
                // every filtered discipline. Categories whose entries overlap are therefore
                // counted more than once.
                if (filter.selectedEvents.isNullOrEmpty())
                // Both filters: for each selected category, take the matching entry of every filtered discipline.
                    filter.selectedCategories!!.flatMap { b ->
                        filteredDisciplines.mapNotNull { d ->
                            d.medalsNumber.find { a ->
                                with(ResultCategory) { a.type.matches(b.category) }
                            }
                        }
                    }.totalsOf()
                else
                // Both filters with an event filter: recount the winners matching the category filter.
                    filteredDisciplines.flatMap { discipline ->
                        discipline.medalWinners.filter { winner -> matchesMedalType(winner, filter) }
                    }.let { winners ->
                        MedalsItemEntity(
                            type = ResultCategory.TOTAL,
                            gold = winners.count { it.medalType == Medal.GOLD },
                            silver = winners.count { it.medalType == Medal.SILVER },
                            bronze = winners.count { it.medalType == Medal.BRONZE },
                            total = winners.size,
                        )
                    }
            }
        }
    }

    /**
     * Aggregates a collection of [MedalsItemEntity] entries into a single summary entry
     * of type TOTAL by summing each medal count across all matched entries.
     */
    private fun List<MedalsItemEntity>.totalsOf() = MedalsItemEntity(
        type = ResultCategory.TOTAL,
        gold = sumOf { it.gold },
        silver = sumOf { it.silver },
        bronze = sumOf { it.bronze },
        total = sumOf { it.total },
    )

    // --- Organisation-level filters ---

    private fun matchesCountryCode(country: MedalsOrganisationEntity, filter: MedalsFilters): Boolean {
        // The check is skipped when nocsList is empty, but matching reads nocIds, so both must
        // describe the same selection.
        return filter.selectedNocs.isNullOrEmpty() || filter.nocIds.contains(country.organisationCode)
    }

    private fun matchesAnyMedalFilter(
        country: MedalsOrganisationEntity,
        filter: MedalsFilters,
    ): Boolean {
        // Passes when any winner in any discipline belongs to a selected category, whichever
        // discipline that winner is in.
        return filter.selectedCategories.isNullOrEmpty() || country.disciplines.any { discipline ->
            discipline.medalWinners.any { filter.categoryTypes.contains(it.eventCategory) }
        }
    }

    private fun matchesAnySportFilter(
        country: MedalsOrganisationEntity,
        filter: MedalsFilters,
    ): Boolean {
        // The discipline must be selected and must also have a winner in a selected category, so
        // combined filters are checked against the same discipline.
        return filter.selectedDisciplines.isNullOrEmpty() || country.disciplines.any { discipline ->
            filter.disciplineIds.contains(discipline.disciplineCode) &&
                    matchesAnyMedalType(discipline, filter)
        }
    }

    private fun matchesDisciplineMedals(
        country: MedalsOrganisationEntity,
        filter: MedalsFilters,
    ): Boolean {
        return filter.selectedEvents.isNullOrEmpty() || country.disciplines.any { discipline ->
            when {
                // A discipline selected in eventsMap with an empty event list counts as "all
                // events", so the organisation passes even if that discipline has no winners.
                filter.selectedEvents[discipline.disciplineCode]?.isEmpty() == true -> true
                // A selected discipline with a non-empty event list and no winners cannot match.
                discipline.medalWinners.isNullOrEmpty() -> false
                else -> {
                    // A discipline missing from eventsMap yields null here and counts as no match.
                    discipline.medalWinners.any { winner ->
                        filter.selectedEvents[discipline.disciplineCode]?.map { it.id }
                            ?.contains(winner.eventCode) ?: false
                    }
                }
            }
        }
    }

    // --- Discipline-level filters ---

    private fun matchesCompetitorFilter(
        discipline: MedalsDisciplineEntity,
        filter: MedalsFilters,
    ): Boolean {
        // A discipline with no entry in eventsMap, or an empty one, passes; otherwise it needs at
        // least one winner whose event code is in its list.
        return filter.selectedEvents.isNullOrEmpty() ||
                filter.selectedEvents[discipline.disciplineCode].orEmpty().isEmpty() ||
                discipline.medalWinners.map { it.eventCode }.let { winnerCodes ->
                    winnerCodes.isNotEmpty() && winnerCodes.any { code ->
                        filter.selectedEvents[discipline.disciplineCode]
                            ?.map { it.id }
                            ?.contains(code) ?: false
                    }
                }
    }

    private fun matchesSportFilter(
        discipline: MedalsDisciplineEntity,
        filter: MedalsFilters,
    ): Boolean {
        return filter.selectedDisciplines.isNullOrEmpty() || filter.disciplineIds.contains(discipline.disciplineCode)
    }

    private fun matchesAnyMedalType(
        discipline: MedalsDisciplineEntity,
        filter: MedalsFilters,
    ): Boolean {
        // An empty category filter passes; otherwise a single winner in a selected category is
        // enough to keep the whole discipline.
        return filter.selectedCategories.isNullOrEmpty() ||
                discipline.medalWinners.any { filter.categoryTypes.contains(it.eventCategory) }
    }

    // --- Medal-winner-level filters ---

    private fun matchesMedalType(
        competitor: MedalsCompetitorEntity,
        filter: MedalsFilters,
    ): Boolean {
        // Winner-level category check; computeMedalTotals reuses it so the counts agree with the
        // winners that remain.
        return filter.selectedCategories.isNullOrEmpty() || filter.categoryTypes.contains(competitor.eventCategory)
    }

    private fun matchesEventFilter(
        competitor: MedalsCompetitorEntity,
        filter: MedalsFilters,
    ): Boolean {
        // A discipline absent from eventsMap, or mapped to an empty event list, keeps every
        // winner; only a non-empty list restricts winners to its event codes.
        return filter.selectedEvents[competitor.disciplineEntity.disciplineCode]
            ?.map { it.id }
            ?.isEmpty() == true || filter.selectedEvents[competitor.disciplineEntity.disciplineCode]
            ?.map { it.id }
            ?.contains(competitor.eventCode) ?: true
    }

    // --- Sorting ---

    private fun sortByName(co: List<MedalsOrganisationEntity>): List<MedalsOrganisationEntity> {
        // sortedWith is stable, so entries that compare equal keep their incoming order.
        return co.sortedWith(AscendingByTComparator<MedalsOrganisationEntity>())
    }

    private fun sortByRank(co: List<MedalsOrganisationEntity>): List<MedalsOrganisationEntity> {
        return co.sortedWith(AscendingBySComparator<MedalsOrganisationEntity>())
    }

    private fun sortByTotalMedals(co: List<MedalsOrganisationEntity>): List<MedalsOrganisationEntity> {
        // Sorting by gold first and then stable-sorting by the total comparator makes the gold
        // ordering the tie-break among equal totals.
        return sortByGoldMedals(co).sortedWith(DescendingByPLComparator<MedalsOrganisationEntity>())
    }

    private fun sortByGoldMedals(co: List<MedalsOrganisationEntity>): List<MedalsOrganisationEntity> {
        // Comparators are nested from the inside out: DescendingByPJ first, then the PK, PI and S
        // tie-breaks in that order.
        return co.sortedWith(
            thenByName(
                reversedComparator(
                    ascendingComparator(
                        DescendingByPJComparator<MedalsOrganisationEntity>()
                    )
                )
            )
        )
    }

    /** Wraps [block] in a [TieBreakByPKDescComparator]. */
    private fun ascendingComparator(block: Comparator<MedalsOrganisationEntity>): Comparator<MedalsOrganisationEntity> {
        return TieBreakByPKDescComparator<MedalsOrganisationEntity>(block)
    }

    /** Wraps [block] in a [TieBreakByPIDescComparator]. */
    private fun reversedComparator(block: Comparator<MedalsOrganisationEntity>): Comparator<MedalsOrganisationEntity> {
        return TieBreakByPIDescComparator<MedalsOrganisationEntity>(block)
    }

    /** Wraps [block] in a [TieBreakBySAscComparator]. */
    private fun thenByName(block: Comparator<MedalsOrganisationEntity>): Comparator<MedalsOrganisationEntity> {
        return TieBreakBySAscComparator<MedalsOrganisationEntity>(block)
    }
}
