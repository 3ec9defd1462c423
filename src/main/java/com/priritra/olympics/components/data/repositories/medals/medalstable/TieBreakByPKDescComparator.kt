/*
 * Wraps another comparator and breaks only its ties by displayed total medals, descending; a
 * non-zero result from the wrapped comparator is returned unchanged, so it always takes priority.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class TieBreakByPKDescComparator<T>(private val comparator: Comparator<MedalsOrganisationEntity>) :
    Comparator<MedalsOrganisationEntity> {
    override fun compare(o1: MedalsOrganisationEntity, o2: MedalsOrganisationEntity): Int {
        val c = comparator.compare(o1, o2)
        return if (c == 0)
            compareValues(o2.displayedMedalsNumber.total, o1.displayedMedalsNumber.total)
        else
            c
    }
}
