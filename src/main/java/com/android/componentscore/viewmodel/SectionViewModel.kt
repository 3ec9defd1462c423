/*
 * Exposes AdvParamsState for an ad container section, and its Factory creates one viewmodel for
 * each AdContainerSection.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.AdvParamsState
import com.android.coreui.modelnew.sections.AdContainerSection

interface SectionViewModel {
    val state: State<AdvParamsState>

    interface Factory {
        fun create(
            model: AdContainerSection,
        ): SectionViewModel
    }
}
