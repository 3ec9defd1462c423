/*
 * Contract for an athlete slider: callers bind an athlete item with bindItem and observe slider
 * state through uiState, and a Factory builds one for each AthleteSliderSection.
 */
package com.android.componentscore.viewmodel

import com.android.componentscore.uistate.AthleteSliderSectionState
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.sections.AthleteSliderSection
import kotlinx.coroutines.flow.StateFlow

interface ItemViewModel {
    fun bindItem(model: AthleteItemModel)

    val uiState: StateFlow<AthleteSliderSectionState>

    interface Factory {
        fun create(
            model: AthleteSliderSection,
        ): ItemViewModel
    }
}
