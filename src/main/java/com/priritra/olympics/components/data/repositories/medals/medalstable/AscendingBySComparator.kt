/*
 * Orders medal-table entries by organisationCode, ascending, through compareValues, which puts a
 * null code before any non-null one.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

class AscendingBySComparator<T> : Comparator<MedalsOrganisationEntity> {
    override fun compare(
        o1: MedalsOrganisationEntity,
        o2: MedalsOrganisationEntity
    ): Int {
        return compareValues(o1.organisationCode, o2.organisationCode)
    }
}
