package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class DescendingByPLComparator<T> : Comparator<MedalsOrganisationEntity> {
    override fun compare(o1: MedalsOrganisationEntity, o2: MedalsOrganisationEntity): Int {
        // Arguments are swapped so more silver sorts first, e.g. silver 4 before silver 2.
        return compareValues(
            o2.displayedMedalsNumber.silver,
            o1.displayedMedalsNumber.silver
        )
    }
}
