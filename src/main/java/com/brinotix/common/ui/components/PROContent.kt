/*
 * Shows a profile screen's sections as one list by handing every argument straight to TabBar.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel
import dev.chrisbanes.haze.HazeState

/**
 * The profile overview's content: its sections as the feed's list (margins, titles and bodies),
 * inside the content padding.
 */
@Composable
fun PROContent(
    modifier: Modifier,
    sections: List<SectionModel>,
    template: String,
    listState: LazyListState,
    hazeState: HazeState,
    listener: NavigationListener,
    contentPadding: PaddingValues,
) {
    // TabBar takes its arguments in a different order: listener comes before template, and
    // contentPadding is passed as its padding parameter.
    TabBar(modifier, sections, listener, template, listState, hazeState, contentPadding)
}
