/*
 * Lays out a list of SectionModels in a LazyColumn, emitting several lazy items per section
 * through the helpers topMargin, title, sectionItems, section and bottomMargin. The column shares
 * listState with the caller, so the caller can read or drive the scroll position, and it applies
 * the given padding around its content.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.SectionModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * A screen's sections as one scrolling list: each section's margins, title and body (drawn by the
 * view provider) are lazy items of their own, styled by the view provider. The list is the haze
 * source that the bars above it blur.
 */
@Composable
fun TabBar(
    modifier: Modifier,
    sections: List<SectionModel>,
    listener: NavigationListener,
    template: String,
    listState: LazyListState,
    hazeState: HazeState,
    padding: PaddingValues,
) {
    // Read here in composable scope because the LazyColumn content lambda is not composable and
    // cannot read LocalViewProvider itself.
    val viewProvider = LocalViewProvider.current
    LazyColumn(
        modifier = modifier.hazeSource(hazeState),
        state = listState,
        contentPadding = padding,
    ) {
        // Each section: its top margin, its title (none when empty), its body, its bottom margin.
        sections.forEach { model ->
            topMargin(model, viewProvider, template)
            title(model, template, viewProvider, listener)
            // A menu list without its own spacing (settings, favourites) draws each option as a lazy item, lines between.
            if (model is MenuListSection && !model.hasPadding()) sectionItems(model, template, viewProvider) { scope, index, item ->
                viewProvider.provideItem(Modifier, item, model, false, listener).invoke()
                // The last option gets no margin after it, so a list of 3 options gets margins
                // after items 0 and 1 only.
                if (!model.isLastIndex(index)) scope.internalMargin(model, item, template)
            } else section(Modifier, model, template, listener, viewProvider)
            bottomMargin(model, viewProvider, template) {}
        }
    }
}
