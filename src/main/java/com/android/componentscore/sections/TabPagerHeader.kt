/*
 * Draws a scrollable tab row that reads its selection from the pager state and writes taps back by
 * animating the pager. The row keeps no selection of its own, so the pager page always decides
 * which tab is highlighted.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.android.coreui.modelnew.sections.TabPagerSection
import com.android.theme.ThemeValues
import kotlinx.coroutines.launch

/**
 * The tab row of a tab pager section: one tab per item, titled with the item's title. It shares
 * [pagerState] with the pager, so the selected tab follows swiping and a tap scrolls the pager to
 * that page.
 */
@Composable
fun TabPagerHeader(
    modifier: Modifier,
    section: TabPagerSection,
    pagerState: PagerState,
) {
    // Tab clicks need a coroutine because animateScrollToPage suspends; this scope lasts as long
    // as the header stays composed.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = ThemeValues.colors.headerBackground,
        contentColor = ThemeValues.colors.textPrimary,
        divider = TabPagerHeaderSingletons.lambda1,
    ) {
        // The tab index is used directly as the page index, so items must be in the same order as
        // the pager's pages.
        section.items.forEachIndexed { index, item ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(item.title) },
            )
        }
    }
}
