/*
 * Checks MedalTableFilter.applySorting with the gold and total sort types, on NOC counts chosen so
 * that each tie-break decides some pair.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalTableFilter.applySorting
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The medal table's order: by gold, ties broken by total, bronze and then NOC code. */
class MedalTableSortingTest {

    /**
     * Each NOC's single count is both its count list entry and its displayed count.
     */
    private fun noc(code: String, gold: Int, silver: Int, bronze: Int) = MedalsItemEntity(
        ResultCategory.TOTAL, gold, silver, bronze, gold + silver + bronze
    ).let { medals ->
        MedalsOrganisationEntity(code, code, 0, 0, 0, listOf(medals), medals, emptyList(), 0, emptyMap())
    }

    @Test
    fun goldSortingBreaksTiesByTotalThenBronzeThenCode() {
        // Gold: FRA leads with 3. The other four have 2 each and order by total: ITA 5, then BEL
        // and CAN 4, then AUT 3. BEL and CAN also tie on bronze (2), so code order puts BEL first.
        val table = listOf(
            noc("AUT", 2, 0, 1), noc("ITA", 2, 3, 0), noc("FRA", 3, 0, 0),
            noc("CAN", 2, 0, 2), noc("BEL", 2, 0, 2),
        )

        val sorted = table.applySorting(MedalsTableSortType.ByGold())

        assertEquals(listOf("FRA", "ITA", "BEL", "CAN", "AUT"), sorted.map { it.organisationCode })
    }

    @Test
    fun totalSortingPutsMoreMedalsFirstAndGoldBreaksTies() {
        // Totals: CAN 5, ITA 5, AUT 5, FRA 3. The three tied on 5 order by gold: 2, 1, 0. FRA
        // comes last despite having the most gold.
        val table = listOf(noc("FRA", 3, 0, 0), noc("ITA", 1, 3, 1), noc("AUT", 0, 1, 4), noc("CAN", 2, 2, 1))

        val sorted = table.applySorting(MedalsTableSortType.ByTotal())

        assertEquals(listOf("CAN", "ITA", "AUT", "FRA"), sorted.map { it.organisationCode })
    }
}
