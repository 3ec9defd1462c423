package com.brinotix.common.ui.view.favourites.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.android.app.entity.Favourite
import com.android.componentscore.items.favorites.FavouritesItemModel

/**
 * Marks the paged athletes that appear in the favourites list.
 */
internal class FavouritesPagingTransform : suspend (PagingData<FavouritesItemModel>, List<Favourite>) -> PagingData<FavouritesItemModel> {
    override suspend fun invoke(
        pagingData: PagingData<FavouritesItemModel>,
        favourites: List<Favourite>,
    ): PagingData<FavouritesItemModel> {
        // Every paged item must be an Athlete; any other FavouritesItemModel makes the cast throw.
        // The favourite check scans the whole list per item, so cost grows with pages times
        // favourites.
        return pagingData.map { item ->
            val athlete = item as FavouritesItemModel.Athlete
            athlete.copy(
                isFavourite = favourites.any { favourite ->
                    favourite.ocsCodeAlias == athlete.code
                },
            )
        }
    }
}
