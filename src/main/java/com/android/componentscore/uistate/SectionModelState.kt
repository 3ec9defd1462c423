/*
 * Either a loaded section model or empty; being sealed, it lets when-expressions cover both cases
 * exhaustively.
 */
package com.android.componentscore.uistate

import com.android.coreui.modelnew.sections.ModuleSection

sealed class SectionModelState {
    data class Loaded(
        val sectionModel: ModuleSection,
    ) : SectionModelState()

    /**
     * A single shared instance that carries no data.
     */
    object Empty : SectionModelState()
}
