/*
 * Reorders a list of medal-winning athletes by a chosen sort option and returns either a new
 * sorted list or the input itself when no option matches. The public sort extension picks one
 * private sorter based on the option's type. Each medal-based sorter puts its chosen count first
 * in descending order, then chains the shared thenBy helpers as tiebreakers, ending with
 * organisationCode and fullName ascending. Equal medal counts therefore still get a fixed order.
 * The sorters hold no state and never modify the input list.
 */
package com.priritra.olympics.components.data.repositories.medals.medalist

import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions

internal object MedalistSorter {

    fun List<MedalsAthleteEntity>.sort(
        sortingType: MedalistSortOptions?
    ): List<MedalsAthleteEntity> {
        // Starts as the receiver, so a null option, or any option type not tested below, falls
        // through and returns the same list unsorted.
        var sortedList = this
        if (sortingType is MedalistSortOptions.ByTotal) {
            sortedList = sortByTotalDesc(sortedList)
        } else if (sortingType is MedalistSortOptions.ByGold) {
            sortedList = sortByGoldDesc(sortedList)
        } else if (sortingType is MedalistSortOptions.BySilver) {
            sortedList = sortBySilverDesc(sortedList)
        } else if (sortingType is MedalistSortOptions.ByBronze) {
            sortedList = sortByBronzeDesc(sortedList)
        } else if (sortingType is MedalistSortOptions.ByAthleteNames) {
            sortedList = sortByNameAsc(sortedList)
        } else if (sortingType is MedalistSortOptions.ByNocs) {
            // ByNocs orders by organisationCode and then fullName, so athletes of one organisation
            // sit together in alphabetical order.
            sortedList = sortByDisciplineAsc(sortedList)
        }
        return sortedList
    }

    /**
     * Take two athletes with 3 total medals each, one with 2 golds and one with 1: the 2-gold
     * athlete comes first. Only when gold, silver and bronze also tie do organisationCode and then
     * fullName decide.
     */
    private fun sortByTotalDesc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                // reversed() is applied before the tiebreakers are chained, so it flips only this
                // primary key; calling it at the end of the chain would also turn the organisation
                // and name order descending.
                it.filteredMedalsNumber.total
            }
                .reversed()
                .thenByGoldDesc()
                .thenBySilverDesc()
                .thenByBronzeDesc()
                .thenByDisciplineAsc()
                .thenByNameAsc()
        )

    private fun Comparator<MedalsAthleteEntity>.thenByTotalDesc(): Comparator<MedalsAthleteEntity> {
        return thenByDescending {
            it.filteredMedalsNumber.total
        }
    }

    /**
     * Silver comes first, then total, gold and bronze; the order of the helper calls below sets
     * which count breaks a tie first.
     */
    private fun sortBySilverDesc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                it.filteredMedalsNumber.silver
            }
                .reversed()
                .thenByTotalDesc()
                .thenByGoldDesc()
                .thenByBronzeDesc()
                .thenByDisciplineAsc()
                .thenByNameAsc()
        )


    private fun Comparator<MedalsAthleteEntity>.thenBySilverDesc(): Comparator<MedalsAthleteEntity> {
        return thenByDescending {
            it.filteredMedalsNumber.silver
        }
    }

    private fun sortByGoldDesc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                it.filteredMedalsNumber.gold
            }
                .reversed()
                .thenByTotalDesc()
                .thenBySilverDesc()
                .thenByBronzeDesc()
                .thenByDisciplineAsc()
                .thenByNameAsc()
        )

    private fun Comparator<MedalsAthleteEntity>.thenByGoldDesc(): Comparator<MedalsAthleteEntity> {
        return thenByDescending {
            it.filteredMedalsNumber.gold
        }
    }

    private fun sortByBronzeDesc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                it.filteredMedalsNumber.bronze
            }
                .reversed()
                .thenByTotalDesc()
                .thenByGoldDesc()
                .thenBySilverDesc()
                .thenByDisciplineAsc()
                .thenByNameAsc()
        )

    private fun Comparator<MedalsAthleteEntity>.thenByBronzeDesc(): Comparator<MedalsAthleteEntity> {
        return thenByDescending {
            it.filteredMedalsNumber.bronze
        }
    }

    /**
     * Only fullName is compared, and athletes with equal names keep their input order because
     * sortedWith is stable.
     */
    private fun sortByNameAsc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                it.fullName
            }
        )

    private fun Comparator<MedalsAthleteEntity>.thenByNameAsc(): Comparator<MedalsAthleteEntity> {
        return thenBy {
            it.fullName
        }
    }

    private fun sortByDisciplineAsc(medalists: List<MedalsAthleteEntity>): List<MedalsAthleteEntity> =
        medalists.sortedWith(
            compareBy<MedalsAthleteEntity> {
                it.organisationCode
            }
                .thenByNameAsc()
        )

    private fun Comparator<MedalsAthleteEntity>.thenByDisciplineAsc(): Comparator<MedalsAthleteEntity> {
        return thenBy {
            it.organisationCode
        }
    }
}
