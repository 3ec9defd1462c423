/*
 * Draws a list of sections by handing the whole layout to the view provider's feed template,
 * instead of building its own LazyColumn as TabBar does.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.sections.SectionModel
import dev.chrisbanes.haze.HazeState

/**
 * A screen's sections as a list, drawn by the view provider's feed template (outside the main
 * screen, with no content padding of its own).
 */
@Composable
fun TabBarSections(
    sections: List<SectionModel>,
    listener: NavigationListener,
    template: String,
    listState: LazyListState,
    hazeState: HazeState,
    modifier: Modifier = Modifier,
) {
    // The provider returns a composable that is invoked at once. Empty PaddingValues and the
    // outside nesting level are fixed here, and the eighth argument is always null.
    LocalViewProvider.current.provideFeedBasedTemplate(
        modifier,
        sections,
        template,
        listState,
        hazeState,
        listener,
        PaddingValues(),
        null,
        NestingLevel.OutsideLevel,
    )()
}
