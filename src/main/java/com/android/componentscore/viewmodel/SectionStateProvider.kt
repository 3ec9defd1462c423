/*
 * Exposes the model state of a keep-watching section, and its Factory creates one provider for
 * each KeepWatchingSection.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.SectionModelState
import com.android.coreui.modelnew.sections.KeepWatchingSection

interface SectionStateProvider {

    val state: State<SectionModelState>

    interface Factory {
        fun create(
            sectionModel: KeepWatchingSection
        ): SectionStateProvider
    }
}
