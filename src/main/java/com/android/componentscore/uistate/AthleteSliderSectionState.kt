/*
 * Wraps one required athlete slider section model as UI state.
 */
package com.android.componentscore.uistate

import com.android.coreui.modelnew.sections.AthleteSliderSection

data class AthleteSliderSectionState(
    val sectionModel: AthleteSliderSection,
)
