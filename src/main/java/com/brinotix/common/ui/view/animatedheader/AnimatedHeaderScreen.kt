/*
 * Lays out a details page as one lazy list. It holds an optional cover item, one item per
 * remaining section and, when the tab pager has pages, a pinned tab row plus a horizontal pager
 * item. Two shared float states drive the cover. A collector fills headerOffset from the scroll
 * position, and the scroll connections write overscroll, which stretches the cover. The pager's
 * current page is mirrored into currentPage together with per-page keys, and settleOverscroll
 * animates a stretch back to zero.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.animation.core.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CoverSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.TabPagerSection
import com.brinotix.common.ui.components.SectionHeader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** How much slower than the list the cover moves while it scrolls away (parallax). */
private const val HeaderParallaxScale = 0.5f

/**
 * A details page (event or original): the cover section on top, which moves with a parallax and
 * stretches when pulled down, then the other sections, then the tab pager's tabs, which stick to
 * the top, over the pages, each a template of its own that scrolls inside the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedHeaderScreen(
    modifier: Modifier,
    sections: List<SectionModel>,
    listener: NavigationListener,
    listState: LazyListState,
    template: String,
) {
    // Only the first cover and the first tab pager are shown; any others are dropped, since
    // bodySections excludes every section of both types.
    val headerSection = sections.filterIsInstance<CoverSection>().firstOrNull()
    val tabPagerSection = sections.filterIsInstance<TabPagerSection>().firstOrNull()
    val bodySections = sections.filter { it !is CoverSection && it !is TabPagerSection }
    val scope = rememberCoroutineScope()
    // headerOffset is filled by HeaderOffsetCollector and also handed to the sticky tabs;
    // overscroll is handed to both scroll connections and read here to scale the cover.
    val headerOffset = remember { mutableFloatStateOf(0f) }
    val overscroll = remember { mutableFloatStateOf(0f) }
    // The tabs are at the top when the list cannot scroll further; the cover is whole when it
    // cannot scroll back.
    val isAtTop = remember { derivedStateOf { !listState.canScrollForward } }
    val isAtBottom = remember { derivedStateOf { !listState.canScrollBackward } }
    // 0 without a tab pager; the pager state is still created, but then no tabs or pages are
    // emitted.
    val pageCount = tabPagerSection?.items?.size ?: 0
    val pagerState = rememberPagerState { pageCount }
    val currentPage = remember { mutableIntStateOf(0) }
    // One random key per page, held in a snapshot list and regenerated whenever the page count
    // changes; PageIndexCollector receives the list along with page changes.
    val pageKeys = remember(pageCount) {
        List(pageCount) { mutableStateOf(UUID.randomUUID().toString()) }.toMutableStateList()
    }
    // Remembered without keys, so both connections keep the states, scope and listState of the
    // first composition.
    val scrollConnection = remember { AnimatedHeaderScrollConnection(overscroll, isAtTop, isAtBottom, scope, listState) }
    val overscrollConnection = remember { HeaderOverscrollConnection(true, overscroll, scope) }

    // snapshotFlow emits whenever either part of the pair changes, so the offset is recomputed on
    // every scroll step.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect(HeaderOffsetCollector(headerOffset, listState, HeaderParallaxScale))
    }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect(PageIndexCollector(currentPage, pageKeys))
    }

    // The cover stretches by the overscroll, measured against its own height.
    val headerHeight = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == 0 }?.size ?: 0
    // Example: 60 px of overscroll on a 300 px cover gives scrollScaleFactorY 1 + 60 / 300 = 1.2;
    // with item 0 out of view the height is 0 and the factor stays 1.
    val animationData = AnimationData(
        scrollScaleFactorY = if (headerHeight > 0) 1f + overscroll.floatValue / headerHeight else 1f,
        scrollOffset = headerOffset.floatValue,
    )

    // The overscroll connection wraps the whole list, while the list-aware scrollConnection goes
    // to the pager, whose pages scroll inside it.
    LazyColumn(
        modifier = modifier.nestedScroll(overscrollConnection),
        state = listState,
    ) {
        headerSection?.let { section ->
            item { HeaderItemContent(section, animationData, listener).Content(this) }
        }
        bodySections.forEach { section ->
            item { SectionHeader(Modifier.fillMaxWidth(), section, null, listener) }
        }
        if (tabPagerSection != null && pageCount > 0) {
            stickyHeader { StickyHeaderContent(headerOffset, tabPagerSection, pagerState).Content(this, 0) }
            item { HorizontalPagerContent(pagerState, scrollConnection, tabPagerSection, pageKeys).Content(this) }
        }
    }
}

/**
 * The cover's offset for [listState]: the first item's scroll offset times [scale] while the cover
 * is in view, nothing once it has scrolled away.
 */
internal fun calculateHeaderOffset(listState: LazyListState, scale: Float): Float =
    if (listState.firstVisibleItemIndex == 0) listState.firstVisibleItemScrollOffset * scale else 0f

/** Springs a stretched cover back: the overscroll goes to 0. */
internal fun settleOverscroll(overscroll: MutableFloatState, scope: CoroutineScope) {
    // Runs in the given scope, so the animation stops if that scope is cancelled; each call starts
    // a new animation from the current value.
    scope.launch {
        // Every frame writes the animated value back, which recomputes the cover's scale factor.
        animate(overscroll.floatValue, 0f) { value, _ -> overscroll.floatValue = value }
    }
}
