/*
 * Lists the kinds of filter panel. Each constant is a Panel and is used as a key of panelsMap in
 * the filter models.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.core.presentation.base.Panel

enum class CommonFilterType : Panel {
    NOC,
    DISCIPLINE,
    EVENT,
    VENUE,
    LEGEND,
    CATEGORY,
    DAY,
    GENDER
}
