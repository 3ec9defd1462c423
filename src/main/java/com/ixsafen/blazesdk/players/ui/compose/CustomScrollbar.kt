/*
 * Draws a thin vertical scrollbar thumb for a lazy list, shown only while some items are off
 * screen. It estimates the full content height by assuming every item is as tall as the first
 * visible one. The thumb's length comes from the ratio of viewport to content, and its position
 * comes from the current scroll index and offset. Layout reads are wrapped in derived state, so
 * the bar recomposes as the list scrolls. Rendering is an AnimatedVisibilityScope extension, so it
 * is called from inside an AnimatedVisibility block.
 */
package com.ixsafen.blazesdk.players.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

private class CustomScrollbar(
    private val listState: LazyListState,
    private val modifier: Modifier
)  {
    @Composable
    fun AnimatedVisibilityScope.renderScrollbar() {
        val listInfo by remember { derivedStateOf { layoutInfo() } }
        val totalCount = listInfo.totalItemsCount
        val visibleCount = listInfo.visibleItemsInfo.size

        // only if we have > 1 page of items
        if (totalCount > 0 && visibleCount < totalCount) {
            val viewportHeightPx = listInfo.viewportSize.height
            // full content height in px
            val itemHeight = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 1
            // For example, 20 items of 100 px give 2000 px. With a 600 px viewport, the thumb
            // fraction below is 0.3, and it is clamped to at least 0.1 so a very long list still
            // shows a thumb.
            val fullContentPx = totalCount * itemHeight

            // fraction between 0 and 1
            val thumbFraction = (viewportHeightPx.toFloat() / fullContentPx)
                .coerceIn(0.1f, 1f)

            // compute thumbOffset from listState
            val scrollFraction by remember {
                // Reads the list's first visible index and offset, so this value updates as the
                // list scrolls.
                derivedStateOf {
                    scrollFraction(fullContentPx, viewportHeightPx, totalCount)
                }
            }
            val density = LocalDensity.current

            // This is the transparent track. The thumb is pinned to its top-left corner and moved
            // down only by its offset.
            Box(
                modifier = modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight(thumbFraction)
                        .offset(
                            y = with(density) {
                                // move thumb only within the leftover track space:
                                ((1f - thumbFraction) * scrollFraction * viewportHeightPx).toDp()
                            }
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(CaptionStyles.backgroundColor),
                )
            }
        }
    }

    private fun layoutInfo(): LazyListLayoutInfo = listState.layoutInfo

    private fun scrollFraction(
        fullContentPx: Int,
        viewportHeightPx: Int,
        totalCount: Int
    ): Float {
        val firstIndex = listState.firstVisibleItemIndex
        val firstOffset = listState.firstVisibleItemScrollOffset
        val totalScrollRange = fullContentPx - viewportHeightPx
        // When the content is no taller than the viewport, there is nothing to scroll, so the
        // thumb stays at the top and the division by zero is avoided.
        if (totalScrollRange <= 0) return 0f
        // The scrolled distance is the index times the average item height, plus the first item's
        // offset, divided by the scroll range. For example, 2000 px and 20 items at index 5 with
        // offset 40 give 540 / 1400 ≈ 0.39.
        return ((firstIndex * (fullContentPx / totalCount) + firstOffset).toFloat()
            / totalScrollRange.toFloat()).coerceIn(0f, 1f)
    }
}
