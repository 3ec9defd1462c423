/*
 * Checks that SortOrderComparator orders favourite steps by their index, ascending.
 */
package com.android.coreui.usecase

import com.android.app.entity.FavouritesStepEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class SortOrderComparatorTest {

    private fun step(index: Int, name: String) = FavouritesStepEntity(index, name, true, false, null)

    @Test
    fun favouriteStepsAreOrderedByTheirIndex() {
        val steps = listOf(step(3, "sports"), step(1, "teams"), step(2, "athletes"))

        // Indexes given as 3, 1, 2 come out as 1, 2, 3, so the names follow that order whatever
        // the input order.
        assertEquals(listOf("teams", "athletes", "sports"), steps.sortedWith(SortOrderComparator()).map { it.name })
    }
}
