/*
 * Orders medal-table entries by protocolOrder, ascending; compareValues puts a null value first
 * and reports equal values as a tie.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class AscendingByTComparator<T> : Comparator<MedalsOrganisationEntity> {
    override fun compare(
        o1: MedalsOrganisationEntity,
        o2: MedalsOrganisationEntity
    ): Int {
        return compareValues(o1.protocolOrder, o2.protocolOrder)
    }
}
