package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class DescendingByPLComparator<T> : Comparator<MedalsOrganisationEntity> {
    override fun compare(o1: MedalsOrganisationEntity, o2: MedalsOrganisationEntity): Int {
        // Arguments are swapped so more medals sort first, e.g. a total of 4 before a total of 2.
        return compareValues(
            o2.displayedMedalsNumber.total,
            o1.displayedMedalsNumber.total
        )
    }
}
