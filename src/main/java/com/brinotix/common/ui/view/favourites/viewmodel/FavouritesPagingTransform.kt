package com.brinotix.common.ui.view.favourites.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.android.app.entity.Favourite
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * Marks the paged athletes that appear in the favourites list.
 */
internal class FavouritesPagingTransform : suspend (PagingData<FavoriteItem>, List<Favourite>) -> PagingData<FavoriteItem> {
    override suspend fun invoke(
        pagingData: PagingData<FavoriteItem>,
        favourites: List<Favourite>,
    ): PagingData<FavoriteItem> {
        // Every paged item must be an Athlete; any other FavoriteItem makes the cast throw.
        // The favourite check scans the whole list per item, so cost grows with pages times
        // favourites.
        return pagingData.map { item ->
            val athlete = item as FavoriteItem.Athlete
            athlete.copy(
                isFavourite = favourites.any { favourite ->
                    favourite.ocsCodeAlias == athlete.code
                },
            )
        }
    }
}
