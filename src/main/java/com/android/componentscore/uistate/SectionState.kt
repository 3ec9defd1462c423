/*
 * Models a section's load lifecycle: Loading, Loaded with its ModuleSection, or Error.
 */
package com.android.componentscore.uistate

import com.android.coreui.modelnew.sections.ModuleSection

sealed class SectionState {
    object Loading : SectionState()
    data class Loaded(
        val sectionModel: ModuleSection,
    ) : SectionState()

    object Error : SectionState()
}
