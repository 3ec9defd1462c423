/*
 * Declares a view model contract for results widget sections: renderSection draws one during
 * composition and is given a composable click wrapper, while showSection is a plain call; the
 * nested Factory builds instances, optionally from a results module and injected positioned
 * sections.
 */
package com.brinotix.componentsgames.viewmodel

import androidx.compose.runtime.Composable
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.coreui.modelnew.sections.ResultsSdkSection
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection

public interface SectionsViewModel {
    @Composable
    public fun renderSection(
        widgetSection: ResultsSdkWidgetSection,
        widgetOnClick: @Composable (() -> Unit) -> Unit,
        ): Unit

    public fun showSection(widgetSection: ResultsSdkWidgetSection): Unit

    public interface Factory {
        public fun create(
            resultModule: ResultsSdkSection? = null,
            injectedViews: List<PositionedSection> = emptyList(),
            ): SectionsViewModel
    }
}
