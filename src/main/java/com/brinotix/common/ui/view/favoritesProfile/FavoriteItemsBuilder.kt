/*
 * Renders one favourite row of a lazy list for a given index and can be passed wherever a list
 * item content lambda taking a LazyItemScope and an index is expected. The first row gets a top
 * border, the last row gets a bottom border, and a divider is drawn below every row except the
 * last.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

internal class FavoriteItemsBuilder(
    private val items: List<FavoriteItem>,
    private val onItemClick: (FavoriteItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope, index: Int) {
        // With three items, index 0 gets only the top border, index 2 only the bottom, and index 1
        // neither. A single item gets both. An index outside items makes items[index] throw.
        FavouritesItem(
            modifier = Modifier.addBorderDecoration(
                radius = ThemeValues.dimension.itemSectionSpacing,
                hasTop = index == 0,
                hasBottom = index == items.size - 1,
            ),
            item = items[index],
            onFavouriteClick = onItemClick,
        )
        // Divider between items, not after the last one
        if (index < items.size - 1) {
            FavouritesDivider()
        }
    }
}
