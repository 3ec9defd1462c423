/*
 * Sorts onboarding step entities by ascending index, which sets the order used to find the next
 * step.
 */
package com.android.coreui.usecase

import com.android.app.entity.FavouritesStepEntity

class SortOrderComparator : Comparator<FavouritesStepEntity> {
    override fun compare(a: FavouritesStepEntity, b: FavouritesStepEntity): Int {
        // Orders steps by ascending index.
        return compareValues(a.index, b.index)
    }
}
