/*
 * Wraps another comparator and, only when it reports a tie, orders entries by displayed bronze
 * count, highest first; a tie with 2 and 5 bronze puts the 5-bronze entry first.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class TieBreakByPIDescComparator<T>(private val comparator: Comparator<MedalsOrganisationEntity>) :
    Comparator<MedalsOrganisationEntity> {
    override fun compare(o1: MedalsOrganisationEntity, o2: MedalsOrganisationEntity): Int {
        val c = comparator.compare(o1, o2)
        return if (c == 0)
            compareValues(
                o2.displayedMedalsNumber.bronze,
                o1.displayedMedalsNumber.bronze
            )
        else c
    }
}
