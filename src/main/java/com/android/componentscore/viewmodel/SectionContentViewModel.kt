/*
 * Exposes MRH section state, which may be null, for a single MRH section created by the Factory.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.MRHSectionState
import com.android.coreui.modelnew.sections.MRHSection

interface SectionContentViewModel {

    val state: State<MRHSectionState?>

    interface Factory {
        fun create(sectionModel: MRHSection,): SectionContentViewModel
    }
}
