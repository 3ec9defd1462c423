/*
 * Orders medal-table entries by displayed gold count, highest first: the arguments to
 * compareValues are swapped, so 3 golds sorts before 1.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class DescendingByPJComparator<T> : Comparator<MedalsOrganisationEntity> {
    override fun compare(
        o1: MedalsOrganisationEntity,
        o2: MedalsOrganisationEntity
    ): Int {
        return compareValues(
            o2.displayedMedalsNumber.gold,
            o1.displayedMedalsNumber.gold
        )
    }
}
