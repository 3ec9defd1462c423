/*
 * Wraps another comparator and, when it returns 0, falls back to organisationCode ascending, with
 * a null code first; otherwise the wrapped result is returned unchanged.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class TieBreakBySAscComparator<T>(private val comparator: Comparator<MedalsOrganisationEntity>) :
    Comparator<MedalsOrganisationEntity> {
    override fun compare(o1: MedalsOrganisationEntity, o2: MedalsOrganisationEntity): Int {
        val c = comparator.compare(o1, o2)
        return if (c == 0)
            compareValues(o1.organisationCode, o2.organisationCode)
        else
            c
    }
}
