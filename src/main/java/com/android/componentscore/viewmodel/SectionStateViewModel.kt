/*
 * Contract for a vertical video carousel section: callers bind an item, which may be null, or
 * reset it, and observe Loading, Loaded or Error through state.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.SectionState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection

interface SectionStateViewModel {
    fun bindItem(model: BaseItem?)
    fun reset()
    val state: State<SectionState>

    interface Factory {
        fun create(
            sectionModel: VerticalVideoCarouselSection,
        ): SectionStateViewModel
    }
}
