/*
 * Shows one page per tab of a TabPagerSection in a full-width horizontal pager, each page built by
 * ComposableTemplate from that tab's link. Every page gets the shared
 * AnimatedHeaderScrollConnection through nestedScroll, so scrolling inside a page is offered to
 * that connection first. Each page also reads its request key from pageKeys at the same index.
 * pagerState, section.items and pageKeys must therefore agree in count and order.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.items.TabItemModel
import com.android.coreui.modelnew.sections.TabPagerSection
import com.android.theme.ThemeValues
import com.brinotix.common.ui.template.ComposableTemplate

/**
 * Encapsulates the horizontal pager composable content.
 */
internal class HorizontalPagerContent(
    private val pagerState: PagerState,
    private val connection: AnimatedHeaderScrollConnection,
    private val section: TabPagerSection,
    private val pageKeys: SnapshotStateList<MutableState<String>>,
) {
    @Composable
    fun Content(lazyItemScope: LazyItemScope) {
        // Each page index indexes both section.items and pageKeys. That item must be a
        // TabItemModel or the cast throws, and a null link falls back to an empty LinkModel.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.Companion.fillMaxWidth(),
        ) { page ->
            ComposableTemplate(
                modifier = with(lazyItemScope) {
                    // The with(lazyItemScope) block is needed for fillParentMaxSize, which sizes
                    // each page to the enclosing lazy list's viewport. The background is drawn
                    // before sizing, and nestedScroll is chained after the scope block.
                    Modifier.background(
                        ThemeValues.colors.pageBackground,
                    ).fillParentMaxSize()
                }.nestedScroll(connection),
                nestingLevel = NestingLevel.SelectedTabLevel,
                link = (section.items[page] as TabItemModel).link ?: LinkModel(),
                contentPadding = PaddingValues(0.dp),
                previousSectionRequestUid = pageKeys[page],
            )

        }
    }
}
