/*
 * Sorts guide items in ascending order of their order value.
 */
package com.priritra.olympics.components.data.api.mapper.schedules

import com.priritra.olympics.components.data.models.schedule.GuideItemRemote

import kotlin.comparisons.compareValues

/**
 * Orders guide items by their order value.
 */
class GuideItemComparator : Comparator<GuideItemRemote> {
    /**
     * compareValues ranks null below any non-null value, so a guide whose order is null sorts
     * first.
     */
    override fun compare(a: GuideItemRemote, b: GuideItemRemote): Int = compareValues(
        a.order,
        b.order
    )
}
