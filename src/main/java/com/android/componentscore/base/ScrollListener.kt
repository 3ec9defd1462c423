/*
 * Turns the end of a scroll in a pager or lazy list into milestone events for a listener. Each
 * composable launches an effect keyed on its state object and watches isScrollInProgress through
 * snapshotFlow. It acts each time that value reads false, including the first read. It then
 * derives a percentage from the current position, rounds it with scrollMilestone and reports
 * milestones of 50 or more in a ScrollEventState. The list version can also report reaching the
 * top.
 */
package com.android.componentscore.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.android.coreui.model.ScrollEventState
import kotlinx.coroutines.flow.filter

@Composable
fun CalculatePagerScrollPercentage(
    pageState: PagerState,
    isVertical: Boolean = false,
    listener: (ScrollEventState) -> Unit
) {
    LaunchedEffect(pageState) {
        snapshotFlow { pageState.isScrollInProgress }
            // only react once scrolling has stopped
            .filter { !it }
            .collect {
                val visibleItems =
                    pageState.layoutInfo.visiblePagesInfo.map { it.index }
                if (visibleItems.isNotEmpty()) {
                    // Counts the current page as seen, so with 4 pages and currentPage 1 this is 2
                    // / 4 * 100 = 50, and the last page gives exactly 100.
                    val scrollPercentage =
                        (pageState.currentPage + 1).toFloat() / pageState.pageCount * 100
                    val milestone = scrollPercentage.scrollMilestone()
                    if (milestone >= 50) {
                        listener(
                            ScrollEventState(
                                IS_VERTICAL = isVertical, SCROLL_PERCENTAGE = milestone
                            )
                        )
                    }
                }
            }
    }
}

@Composable
fun CalculateScrollPercentage(
    listState: LazyListState, isVertical: Boolean,
    listener: (ScrollEventState) -> Unit,
    onTopReached: (Boolean) -> Unit = {}
) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            // only react once scrolling has stopped
            .filter { !it }
            .collect {
                val visibleItems = listState.layoutInfo.visibleItemsInfo.map { it.index }
                if (visibleItems.isNotEmpty()) {
                    val scrollPercentage =
                        listState.firstVisibleItemIndex.toFloat() / listState.layoutInfo.totalItemsCount * 100
                    val direction = listState.layoutInfo.orientation.name
                    val pageType = if (isVertical) "Vertical" else "Horizontal"
                    // Skips lists whose items all fit on screen, and lists whose orientation name,
                    // "Vertical" or "Horizontal", does not match isVertical.
                    if (visibleItems.size != listState.layoutInfo.totalItemsCount && direction == pageType) {
                        // When the list cannot scroll further, 100 is sent directly, since the
                        // first-item percentage never reaches it.
                        if (!listState.canScrollForward) {
                            listener(
                                ScrollEventState(
                                    IS_VERTICAL = isVertical, SCROLL_PERCENTAGE = 100L
                                )
                            )
                        } else {
                            val milestone = scrollPercentage.scrollMilestone()
                            if (milestone >= 50) {
                                listener(
                                    ScrollEventState(
                                        IS_VERTICAL = isVertical,
                                        SCROLL_PERCENTAGE = milestone
                                    )
                                )
                            }
                        }
                    }

                    // Fires only for vertical lists resting at the very start, and only ever
                    // passes true.
                    if (!listState.canScrollBackward && scrollPercentage == 0f && isVertical && listState.firstVisibleItemIndex == 0) {
                        onTopReached(true)
                    }
                }
            }

    }
}

// Rounds a scroll percentage down to the reported milestone (50, 75, 100), or 0 below 50
fun Float.scrollMilestone(): Long {
    // For example, 60.0 gives 50, 99.9 gives 75 and exactly 100 gives 100; values above 100 or
    // below 50 give 0, which the callers' check for 50 or more drops.
    return when {
        this >= 50 && this < 75 -> 50L
        this >= 75 && this < 100 -> 75L
        this == 100f -> {
            100L
        }

        else -> 0L
    }
}
