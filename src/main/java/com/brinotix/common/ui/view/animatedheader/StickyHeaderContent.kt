/*
 * Draws the sticky part of the animated header: a background box whose height follows a shared
 * pixel state, then a thin divider and the tab pager header bound to the pager state. The height
 * lives in pixels in headerHeightPx and is turned into dp on each composition with the current
 * density, so a write to that state resizes the box.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.android.componentscore.sections.TabPagerHeader
import com.android.coreui.modelnew.sections.TabPagerSection
import com.android.theme.ThemeValues

/**
 * Encapsulates the sticky header composable content.
 * Draws a background box sized to the header height, followed by a divider
 * and the tab pager header.
 */
internal class StickyHeaderContent(
    private val headerHeightPx: MutableFloatState,
    private val section: TabPagerSection,
    private val pagerState: PagerState,
) {
    @Composable
    fun Content(lazyItemScope: LazyItemScope, index: Int) {
        // Reading headerHeightPx.floatValue during composition subscribes this content to it, so
        // each write recomposes the box. For example, 240f px at density 3.0 gives 80.dp.
        val density = LocalDensity.current
        val headerHeightDp = with(density) {
            headerHeightPx.floatValue.toDp()
        }

        // The Box and the Column are siblings with no shared container here, so how they sit
        // relative to each other is set by the caller's layout.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeightDp)
                .background(ThemeValues.colors.headerBackground)
        )

        // The spacer comes first so the divider lines the top edge of the tab header.
        Column {
            // Divider line
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(ThemeValues.colors.divider)
            )
            // The tab pager header fills the width below the divider and takes pagerState to show
            // the selected tab.
            TabPagerHeader(
                Modifier.fillMaxWidth(),
                section,
                pagerState,
            )
        }
    }

}
