package com.brinotix.common.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.isTablet
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * A screen's sections as one scrolling list, each drawn by the view provider inside its own lazy
 * item. The list is the haze source that the bars above it blur.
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
    val viewProvider = LocalViewProvider.current
    val isTablet = LocalContext.current.isTablet()
    LazyColumn(
        modifier = modifier.hazeSource(hazeState),
        state = listState,
        contentPadding = padding,
    ) {
        items(sections) { model ->
            viewProvider.provideSection(Modifier, isTablet, model, listener, this)()
        }
    }
}
