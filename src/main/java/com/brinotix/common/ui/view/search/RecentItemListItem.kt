/*
 * Draws one recent-search entry, chosen by position, through displayHighlightedItemsList with the
 * current query, followed by a vertical gap. It is a composable function of (LazyItemScope, Int),
 * so an instance fits where indexed lazy-item content is expected. Its invoke only forwards to
 * renderItem.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

internal class RecentItemListItem(
    private val items: List<String>,
    private val query: String,
    private val onItemSelected: (String) -> Unit,
    private val onItemRemoved: (String) -> Unit
) : @Composable ((LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, position: Int) {
        renderItem(scope, position)
    }

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // with(scope) makes LazyItemScope the receiver for both calls inside the block.
        with (scope) {
            displayHighlightedItemsList(
                Modifier,
                items[index],
                query = query,
                onItemSelected = onItemSelected,
                onItemRemoved = onItemRemoved,
            )
            // The spacer follows every entry, the last one included.
            Spacer(Modifier.height(ThemeValues.dimension.spacing))
        }
    }
}
