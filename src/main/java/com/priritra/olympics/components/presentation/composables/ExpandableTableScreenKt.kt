/*
 * Renders a tree of ExpandableTableItem nodes as one lazy list ending in a footer, and reports
 * scroll-driven LazyListInfo to callbacks. addTreeItems flattens the model's content, adding each
 * node and then, while it is expanded, its children. A LaunchedEffect turns layout changes into a
 * LazyListInfo flow and collects it with ExpansionCollector, whose remembered isOnSelect flag
 * routes the first value differently from later ones.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.android.componentscore.common.asCompiled
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableItem
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

@Composable
fun <T : ExpandableTableItem> ExpandableTable(
    uiModel: ExpandableTableScreenModel,
    listState: LazyListState = rememberLazyListState(),
    footer: @Composable () -> Unit = {},
    onNodeSelect: (LazyListInfo) -> Unit = {},
    onNodeToggleAction: (LazyListInfo) -> Unit = {},
    rowView: @Composable (item: T, index: Int) -> Unit
) {
    val previousOffsets = LinkedHashMap<Int, Int>()
    val previousIndex = remember { mutableIntStateOf(Int.MIN_VALUE) }
    val isOnSelect = remember { mutableStateOf(true) }

    // Keyed on listState: passing a different state cancels this collection and restarts it
    // against the new list.
    LaunchedEffect(listState) {
        // Emits the first visible item's offset once the list is laid out: the first emission tells the
        // visible rows (the daily schedule's day selector takes its day from them).
        val firstItemOffsets = snapshotFlow { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.offset }.filterNotNull()
        // distinctUntilChanged drops a value equal to the one just emitted, so repeated layout
        // passes with the same result do not reach the callbacks.
        val visibleItems = VisibleItemsFlow(firstItemOffsets, previousOffsets, listState).distinctUntilChanged()
        // The first emission goes to onNodeToggleAction, every later one to onNodeSelect
        flow(ScrollThresholdLambda(visibleItems, 50, previousIndex))
            .collect(ExpansionCollector(onNodeToggleAction, onNodeSelect, isOnSelect))
    }

    LazyColumn(
        state = listState,
        flingBehavior = maxScrollFlingBehavior(),
        content = {
            val node = ExpandableTableNodeContent(rowView.asCompiled<@Composable (ExpandableTableItem, Int) -> Unit>())
            addTreeItems(uiModel.content, { it.isExpanded }) { item, index -> node(item, index) }

            item(key = "footer") { ExpandableTableItemContent(footer).invoke(this) }
        },
    )
}

@Composable
fun maxScrollFlingBehavior(): FlingBehavior {
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    return remember(decayAnimationSpec) { DecayFlingBehavior(decayAnimationSpec) }
}

/**
 * Pre-order walk where a parent row comes before its expanded children; index is the position
 * among siblings, so the first child of any node gets 0, not its flattened list position.
 */
private fun <T : ExpandableTableItem> LazyListScope.addTreeItems(
    nodes: List<T>,
    isExpanded: (ExpandableTableItem) -> Boolean,
    rowView: @Composable (item: ExpandableTableItem, index: Int) -> Unit
) {
    nodes.forEachIndexed { index, node ->
        item(key = node.id) {
            // Only placement is animated, so rows slide into place when expanding or collapsing
            // shifts them instead of fading.
            Box(Modifier.animateItem(fadeInSpec = null, placementSpec = spring(stiffness = 200f), fadeOutSpec = null)) {
                rowView(node, index)
            }
        }
        if (isExpanded(node)) {
            addTreeItems(node.children, isExpanded, rowView)
        }
    }
}
