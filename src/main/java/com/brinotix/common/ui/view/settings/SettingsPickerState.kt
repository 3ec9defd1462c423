/*
 * Holds the UI state for one settings step: its sections, an optional confirmation dialog, and the
 * loading and error fields required by LoadableState.
 */
package com.brinotix.common.ui.view.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.android.app.entity.LoadableState
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.sections.SectionModel

@StabilityInferred(parameters = 0)
data class SettingsPickerState(
    val step: SettingsStep,
    val sections: List<SectionModel> = emptyList(),
    val alertDialog: DialogItemModel? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean? = false,
) : LoadableState<SettingsPickerState>() {
    /**
     * Satisfies LoadableState's two-argument copy by calling the data class copy. Sections and
     * alertDialog keep their current values, and only the error message and loading flag change.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): SettingsPickerState =
        copy(step = step, errorMessage = errorMessage, isLoading = isLoading)
}
