/*
 * Adapts a per-item span lambda into the index-based span function lazy grids take, looking each
 * index up in a fixed item list.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanAdapter(
    private val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The index must lie within items, so the list has to cover every grid index.
        return span(scope, items[index])
    }
}
