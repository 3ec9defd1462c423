/*
 * Wraps a composable that renders one ExpandableTableItem at a given depth as a function object;
 * invoke forwards the node and depth unchanged.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableItem

internal class ExpandableTableNodeContent(
    private val content: @Composable (ExpandableTableItem, Int) -> Unit,
) : @Composable (ExpandableTableItem, Int) -> Unit {
    @Composable
    override fun invoke(
        node: ExpandableTableItem,
        depth: Int,
    ) {
        content.invoke(node, depth)
    }
}
