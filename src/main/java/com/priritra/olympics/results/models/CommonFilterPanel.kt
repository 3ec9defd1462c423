/*
 * Results-side copy of the common filter types, with one panel constant for each CommonFilterType
 * case.
 */
package com.priritra.olympics.results.models

import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

enum class CommonFilterPanel {
    NOC,
    DISCIPLINE,
    EVENT,
    VENUE,
    CATEGORY,
    LEGEND,
    GENDER,
    DAY;

    companion object CommonFilterPanelCompanion {
        /**
         * Maps each filter type to the panel of the same name. The when has no else branch, so a
         * new CommonFilterType case breaks compilation until it is mapped here.
         */
        fun fromPanel(panel: CommonFilterType) = when (panel) {
            CommonFilterType.NOC -> NOC
            CommonFilterType.DISCIPLINE -> DISCIPLINE
            CommonFilterType.EVENT -> EVENT
            CommonFilterType.VENUE -> VENUE
            CommonFilterType.LEGEND -> LEGEND
            CommonFilterType.CATEGORY -> CATEGORY
            CommonFilterType.DAY -> DAY
            CommonFilterType.GENDER -> GENDER
        }
    }
}
