/*
 * Renders the header body's tab bar by passing the list state, selected index, navigation listener
 * and sections, all fixed at construction, straight to TabBar.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel
import com.brinotix.common.ui.components.TabBar

/**
 * Encapsulates the header body composable content.
 * Simple wrapper that delegates to TabBar component.
 */
internal class HeaderBodyContent(
    private val listState: LazyListState,
    private val selectedIndex: Int,
    private val navigationListener: NavigationListener,
    private val sections: List<SectionModel>,
) {
    /**
     * Holds no state of its own, so a changed selectedIndex or section list takes a new instance
     * to show.
     */
    @Composable
    fun Content() {
        TabBar(listState, selectedIndex, navigationListener, sections)
    }
}
