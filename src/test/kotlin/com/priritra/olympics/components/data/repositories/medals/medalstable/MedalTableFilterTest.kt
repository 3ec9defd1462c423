/*
 * Builds a medal table of NOCs, each with medal counts per sport and an overall count, then
 * applies MedalTableFilter's two steps in order. First, filterCountries drops the NOCs with no
 * medal in the selected sport. Then filterMedalTable narrows each remaining NOC to that sport and
 * replaces the count it displays.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalTableFilter.filterCountries
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalTableFilter.filterMedalTable
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The medal table's sport filter: NOCs without a medal in the sport drop out, the others show that sport's totals. */
class MedalTableFilterTest {

    /**
     * A TOTAL-category count whose total is the sum of the three medals; for example, total(1, 0,
     * 2) has total 3.
     */
    private fun total(gold: Int, silver: Int, bronze: Int) =
        MedalsItemEntity(ResultCategory.TOTAL, gold, silver, bronze, gold + silver + bronze)

    private fun noc(code: String, vararg sports: Pair<String, MedalsItemEntity>): MedalsOrganisationEntity {
        // The overall count sums each medal kind over the sports: ITA's SWM (1,0,2) and ATH
        // (2,1,0) give (3,1,2), total 6.
        val all = total(sports.sumOf { it.second.gold }, sports.sumOf { it.second.silver }, sports.sumOf { it.second.bronze })
        // The overall count is both the NOC's only list entry and its displayed count, so before
        // filtering ITA displays (3,1,2).
        val org = MedalsOrganisationEntity(code, code, 0, 0, 0, listOf(all), all, emptyList(), 0, emptyMap())
        // Disciplines reference the NOC as built before the copy, so their back-reference has no
        // disciplines.
        return org.copy(disciplines = sports.map { (sport, medals) ->
            MedalsDisciplineEntity(org, sport, sport, listOf(medals), emptyList(), emptyMap())
        })
    }

    @Test
    fun sportFilterKeepsNocsWithThatSportAndShowsItsTotals() {
        val table = listOf(
            noc("ITA", "SWM" to total(1, 0, 2), "ATH" to total(2, 1, 0)),
            noc("FRA", "ATH" to total(0, 3, 0)),
        )
        val filter = MedalsFilters(selectedDisciplines = listOf(DisciplineFilterEntry("SWM", "Swimming", "swimming", emptyList())))

        // Worked case for SWM: FRA has only ATH, so it drops out. ITA keeps only its SWM
        // discipline and displays (1,0,2) instead of (3,1,2).
        val result = table.filterCountries(filter).filterMedalTable(filter)

        assertEquals(listOf("ITA"), result.map { it.organisationCode })
        assertEquals(listOf("SWM"), result.single().disciplines.map { it.disciplineCode })
        assertEquals(total(1, 0, 2), result.single().displayedMedalsNumber)
    }
}
