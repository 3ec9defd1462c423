/*
 * Defines what a Blaze widget section exposes to the UI: an observable section list state, plus
 * the label and delegate that the Blaze SDK widget needs.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.SectionListState
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate

/**
 * Declares the interaction contract for the Blaze widget viewmodel
 */
interface BlazeWidgetViewModel {

    val state: State<SectionListState>

    val label: BlazeWidgetLabel

    val delegate: BlazeWidgetDelegate

    /**
     * Builds one viewmodel for each vertical video section.
     */
    interface Factory {
        fun create(sectionModel: VerticalVideoWscSection): BlazeWidgetViewModel
    }
}
