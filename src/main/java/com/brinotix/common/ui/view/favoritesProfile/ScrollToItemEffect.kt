/*
 * Scrolls a lazy list to the index that indexForLetter returns for a letter, given the filtered
 * and full favourite lists. The class is a suspend callable that runs with a CoroutineScope.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.lazy.LazyListState
import com.android.componentscore.items.favorites.FavoriteItem
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItemEffect(
    private val itemLazyListState: LazyListState,
    private val key: Char,
    private val filteredItems: List<FavoriteItem>,
    private val allItems: List<FavoriteItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val itemIndex = key.indexForLetter(filteredItems, allItems)
        // scrollToItem jumps to the index without animating and suspends until the scroll is done.
        itemLazyListState.scrollToItem(itemIndex)
    }
}
