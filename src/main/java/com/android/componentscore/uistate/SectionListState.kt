/*
 * The sealed class has two states: a loaded list of ids with a hide flag, or a loading state
 * carrying two placeholder section models.
 */
package com.android.componentscore.uistate

import com.android.coreui.modelnew.sections.ModuleSection

sealed class SectionListState {
    /**
     * By default this is an empty list that is not hidden.
     */
    data class Loaded(
        val ids: List<String> = emptyList(),
        val shouldBeHidden: Boolean = false,
    ) : SectionListState()

    /**
     * Both section models must be given while loading.
     */
    data class Loading(
        val sectionMomentRowModel: ModuleSection,
        val sectionMomentGridModel: ModuleSection,
    ) : SectionListState()
}
