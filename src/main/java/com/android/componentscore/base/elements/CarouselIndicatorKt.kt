/*
 * Draws a row of rounded carousel indicators for a pager on a Canvas and drives the pager's
 * auto-scroll. CarouselIndicator owns the timing: coroutine effects watch drags, advance the pager
 * on a fixed interval, and animate two progress values whenever selectedIndex changes.
 * drawIndicators reads those values and the remembered previous index while drawing, so it can
 * widen the newly selected indicator, shrink the one being left, and fill the selected one with an
 * inner bar. The caller's userInteracted flag is shared state: it is handed to the drag collector,
 * cleared here when scrolling stops, and pauses auto-scroll while it is true.
 */
package com.android.componentscore.base.elements

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.easing
import com.android.componentscore.common.isScreenReaderOn
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * Auto-scroll waits interval minus scrollDuration, then scrolls for scrollDuration, so each page
 * cycle takes interval in total: with the defaults, a 3000 ms pause plus a 1000 ms scroll.
 */
@Composable
fun CarouselIndicator(
    modifier: Modifier=Modifier,
    count: Int = 5,
    autoScroll: Boolean = true,
    selectedIndex: Int = 0,
    spacing: Dp = 8.dp,
    indicatorSize: Dp = 80.dp,
    interval: Long = 4000L,
    scrollDuration: Int = 1000,
    reverseLayout: Boolean,
    pagerState: PagerState,
    userInteracted: MutableState<Boolean>
) {
    val activeColor = Color.White
    // Unvisited indicators, and the track behind the selected fill, use white at 60% alpha.
    val inactiveColor = Color.White.copy(.6f)
    // Updated only after the width animation ends, so during a transition it still holds the old
    // index and tells drawIndicators which way the selection moved.
    var previousIndex by remember { mutableIntStateOf(selectedIndex) }
    // Rebuilt for each new selectedIndex. It starts at 1 when moving to a lower index and at 0
    // otherwise, so the effect below animates it toward the other end.
    val indicatorProgress = remember(selectedIndex) {
        Animatable(if (previousIndex > selectedIndex) 1.0f else 0.0f)
    }
    // Fill fraction of the selected indicator. It restarts at 0.1 for each selection, so a sliver
    // of fill shows at once, and it stays at 0.1 when autoScroll is off.
    val innerIndicatorProgress = remember(selectedIndex, autoScroll) {
        Animatable(0.1f)
    }
    val target = pagerState.currentPage
    // Keyed on the current page, so interaction collection restarts on every page change.
    LaunchedEffect(target) {
        pagerState.interactionSource.interactions.collect(
            DragStateCollector<Interaction>(userInteracted))
    }

    // Clearing the flag when a scroll finishes changes a key of the auto-scroll effect below,
    // which restarts that effect's timer from the beginning.
    LaunchedEffect(pagerState.isScrollInProgress) {
        if(!pagerState.isScrollInProgress && userInteracted.value){
            userInteracted.value = false
        }
    }

    val isScreenReader = LocalContext.current.isScreenReaderOn()
    LaunchedEffect(userInteracted.value, isScreenReader, autoScroll) {
        if(isScreenReader) return@LaunchedEffect
        if(!autoScroll) return@LaunchedEffect
        if(userInteracted.value) return@LaunchedEffect
        delay(interval - scrollDuration.toLong())
        while (true) {
            pagerState.animateScrollToPage(
                page = pagerState.currentPage + 1,
                animationSpec = tween(
                    durationMillis = scrollDuration,
                    easing = easing
                )
            )
            // The check runs after each scroll, so a drag during the animation ends the loop until
            // the flag is reset.
            if(userInteracted.value) break
            delay(interval - scrollDuration.toLong())
        }
    }

    // Forward example: previous 1, selected 2 gives end 1, so progress runs from 0 to 1. Backward
    // example: previous 3, selected 2 runs from 1 to 0.
    LaunchedEffect(selectedIndex, autoScroll) {
        val end = if (previousIndex > selectedIndex) 0f else 1f
        indicatorProgress.animateTo(
            targetValue = end,
            animationSpec = tween(scrollDuration),
        )
        // Once the indices match, no neighbour case in drawIndicators applies. The selected case
        // then uses the value directly, so snapping to 1 holds the selected indicator at full
        // width.
        previousIndex = selectedIndex
        indicatorProgress.snapTo(1.0f)
        if (autoScroll) {
            // The linear fill spans the pause before the next auto-scroll, so it reaches full just
            // as that scroll starts.
            innerIndicatorProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = (interval - scrollDuration).toInt(),
                    easing = { it },
                ),
            )
        }
    }

    val maxIndicatorsWidth = with(LocalDensity.current){
        indicatorSize.toPx()
    }
    // Progress values and previousIndex are read inside the draw block, so animation frames redraw
    // the canvas without recomposition.
    Canvas(modifier = modifier) {
        drawIndicators(
            spacing = spacing,
            count = count,
            maxWidth = maxIndicatorsWidth,
            reverseLayout = reverseLayout,
            selectedIndex = selectedIndex,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            indicatorProgress = indicatorProgress,
            previousIndex = { previousIndex },
            innerIndicatorProgress = innerIndicatorProgress,
            scope = this
        )
    }
}
/**
 * Lays indicators along the canvas width, each as tall as the canvas and pill-shaped through
 * half-height corners. The selected one is stretched by an extra length, and each branch of the
 * loop draws its indicator and returns the advance to the next slot.
 */
private inline fun drawIndicators(
    spacing: Dp,
    count: Int,
    maxWidth: Float,
    reverseLayout: Boolean,
    selectedIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
    previousIndex: () -> Int,
    indicatorProgress: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
    innerIndicatorProgress: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
    scope: DrawScope
) {
    val indicatorSize = scope.size.height
    val indicatorHeight = scope.size.width
    val cornerRadius = indicatorSize / 2f
    val spacingPx = with(scope){
        spacing.toPx()
    }
    val indicatorsWidth = (indicatorSize * count)+((count-1)*spacingPx)
    val topOffset = indicatorHeight
    // The extra length is whatever width the base dots leave, capped at maxWidth.
    val indicatorsHeight = min(indicatorHeight-indicatorsWidth,maxWidth)
    // Centres dots plus extra within the canvas. Example: width 300, height 8, count 5, spacing 8,
    // maxWidth 80 (px): dots 40+32=72, extra min(228,80)=80, padding (300-80-72)/2=74, so the row
    // spans 74 to 226.
    val padding = (topOffset - indicatorsHeight - indicatorsWidth) / 2
    // In reverse layout drawing starts at the right end of that span (226) and moves left, with
    // each topLeft offset by the drawn width.
    var start = if(reverseLayout) topOffset - padding else 0f + padding

    for (i in 0..<count) {
        // Reverse layout visits the last index first, so the last index lands at the right.
        val idx = if(reverseLayout) count - i - 1 else i
        // Indicators before the selection are drawn active, the rest inactive.
        val color = when{
            (idx < selectedIndex) -> {
                activeColor
            }
            else -> {
                inactiveColor
            }
        }
        val dx = when {

            (idx == selectedIndex - 1 && previousIndex() < selectedIndex) -> {
                // On animating forward, this indicates that the item is coming back,
                // and on animating backward, this indicates that the item is going away.
                // inverse this value to drop from highlighted to normal.
                val itemProgress = 1f - indicatorProgress.value
                // Shrinks from full extra down to a plain dot while a forward move runs from 0 to
                // 1.
                val width = indicatorSize + (indicatorsHeight*itemProgress)
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(if(reverseLayout) start-width else start, 0f),
                    size = Size(width, indicatorSize),
                    cornerRadius = CornerRadius(cornerRadius)
                )
                width + spacingPx
            }

            (idx == selectedIndex + 1 && previousIndex() > selectedIndex) -> {
                // On animating forward, this indicates that the item is coming in,
                // and on animating backward, this indicates that the item is about to be highlighted.
                val itemProgress = indicatorProgress.value
                // A backward move runs from 1 to 0, so this indicator shrinks back to a dot.
                val width = indicatorSize + (indicatorsHeight*itemProgress)
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(if(reverseLayout) start-width else start, 0f),
                    size = Size(width, indicatorSize),
                    cornerRadius = CornerRadius(cornerRadius)
                )
                width + spacingPx
            }

            (idx == selectedIndex) -> {
                // On animating forward, this indicates that the item is about to be highlighted,
                // and on animating backward, this indicates that the item is being unhighlighted.
                // inverse this value to work for both directions.
                val backwards = previousIndex() <= selectedIndex
                // Both directions become growth from 0 to 1 here.
                val itemProgress = if (backwards) indicatorProgress.value else 1f-indicatorProgress.value
                val width = indicatorSize + (indicatorsHeight*itemProgress)
                // Example: full width 88 px at fill 0.1 gives an 8.8 px active bar.
                val innerWidth = width * innerIndicatorProgress.value
                var left = if(reverseLayout) start-width else start
                scope.drawRoundRect(
                    color = inactiveColor,
                    topLeft = Offset(left, 0f),
                    size = Size(width, indicatorSize),
                    cornerRadius = CornerRadius(cornerRadius)
                )
                // In reverse layout the inner bar is aligned to the right edge
                if(reverseLayout) left = left + width - innerWidth
                scope.drawRoundRect(
                    color = activeColor,
                    topLeft = Offset(left, 0f),
                    size = Size(innerWidth, indicatorSize),
                    cornerRadius = CornerRadius(cornerRadius)
                )
                width + spacingPx
            }
            else -> {
                // Any indicator outside the transition, including a previous selection more than
                // one step away, is drawn as a plain dot.
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(if(reverseLayout) start-indicatorSize else start, 0f),
                    size = Size(indicatorSize, indicatorSize),
                    cornerRadius = CornerRadius(cornerRadius)
                )
                indicatorSize + spacingPx
            }
        }

        start += if(reverseLayout) -dx else dx
    }
}
