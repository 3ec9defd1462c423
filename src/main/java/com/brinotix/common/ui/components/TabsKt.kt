/*
 * Renders a scrolling row of tabs drawn by the caller and, in the search variant, an animated
 * underline under the selected tab. Each tab gets a modifier that does two things: the selected
 * tab writes its bounds into a shared Rect state, and any tab reports clicks through
 * onTabSelected. The search variant passes that Rect to a transition keyed on the selected index.
 * The transition springs the underline's x offset and width toward the Rect's left edge and width.
 */
package com.brinotix.common.ui.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.noRippleClickable
import com.android.theme.ThemeValues

/**
 * Selection belongs to the caller: clicks are only reported, so the underline moves only after the
 * caller passes a new selectedIndex.
 */
@Composable
fun <T> SearchTabs(
    tabs: List<T>,
    selectedIndex: Int,
    onTabSelected: (Int, T) -> Unit,
    modifier: Modifier = Modifier,
    itemComposable: @Composable (modifier: Modifier, item: T, selected: Boolean) -> Unit,
) {
    val dimen = ThemeValues.dimension

    val colors = ThemeValues.colors
    // Bounds of the selected tab, used to place the underline
    var boundsState = remember { mutableStateOf(Rect.Zero) }
    // Before any tab reports bounds the Rect is Rect.Zero, so the line is drawn at x 0 and is only
    // the extra 2dp wide.
    var (offsetX, width) = animateTabSelection(
        state = boundsState,
        targetState = selectedIndex
    )

    LazyRow(
        modifier = modifier
            .background(colors.olympicColor15)
            .padding(bottom = dimen.tabIndicatorSpacing)
            .drawWithContent {
                // Content is drawn first so the line paints over it. The line starts at y =
                // size.height, the lower edge of the tab content, because this modifier follows
                // the bottom padding. For example, left 120px, width 80px at density 2 draws x 120
                // to 204.
                drawContent()

                // Draw indicator line on top
                drawRect(
                    color = colors.olympicColor83,
                    topLeft = Offset(offsetX, size.height),
                    size = Size(
                        width = width + 2.dp.toPx(),
                        height = 2.dp.toPx()
                    )
                )
            },
        content = {
            tabs.forEachIndexed { index, tab ->

                item {
                    // Only the tab whose index matches selectedIndex writes bounds. If the index
                    // is out of range, no tab writes and the Rect keeps its last value.
                    var selected = (index == selectedIndex)

                    // The positioning callback comes before the horizontal padding, so the
                    // reported bounds, and thus the underline, include that padding.
                    var boundsModifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            if (selected) {
                                boundsState.value = coordinates.boundsInParent()
                            }
                        }
                        .padding(
                            horizontal = dimen.tabPadding,
                        )


                    // The click handler follows the bounds and padding modifiers, so the whole
                    // padded tab is clickable. itemComposable must apply this modifier for bounds
                    // and clicks to work.
                    itemComposable(
                        boundsModifier
                            .noRippleClickable {
                                onTabSelected(index, tab)
                            },
                        tab,
                        selected
                    )

                }
            }
        }
    )
}

/**
 * Same tab row without an underline, with tabs spread evenly across the full width.
 */
@Composable
fun <T> Tabs(
    tabs: List<T>,
    selectedIndex: Int,
    onTabSelected: (Int, T) -> Unit,
    itemComposable: @Composable (modifier: Modifier, item: T, selected: Boolean) -> Unit,
) {
    val colors = ThemeValues.colors

    var boundsState = remember { mutableStateOf(Rect.Zero) }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.olympicColor15),
        horizontalArrangement = Arrangement.SpaceEvenly,
        content = {
            items(tabs.size) { index ->
                val tab = tabs[index]
                val selected = (index == selectedIndex)
                val boundsModifier = Modifier.onGloballyPositioned { coordinates ->
                    if (selected) {
                        boundsState.value = coordinates.boundsInParent()
                    }
                }
                itemComposable(
                    boundsModifier
                        .noRippleClickable {
                            onTabSelected(index, tab)
                        },
                    tab,
                    selected
                )
            }
        }
    )
}

/**
 * The animation targets come from the Rect, not the index, so the index only keys the transition;
 * hence the lint suppression.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
private fun animateTabSelection(
    state: State<Rect>,
    targetState: Int,
): Pair<Float, Float> {

    val transition = updateTransition(
        targetState = targetState,
        label = "selected tab underline animation"
    )

    // targetValueByState reads state.value, so a Rect reported after layout retargets the spring
    // even without an index change.
    val offsetX = transition.animateFloat(
        label = "offsetX",
        transitionSpec = { spring() },
        targetValueByState = { state.value.left }
    )

    val width = transition.animateFloat(
        label = "width",
        transitionSpec = { spring() },
        targetValueByState = { state.value.width }
    )

    // Returns the current animation frame as (left, width) in pixels, the units of boundsInParent.
    return offsetX.value to width.value
}
