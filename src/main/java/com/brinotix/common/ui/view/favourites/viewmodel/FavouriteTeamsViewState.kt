/*
 * Holds the favourite-teams screen state: all team items, the saved favourites, a search query and
 * the loading and error flags. favouriteItems is derived from items and savedFavorites once, at
 * construction.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.FavouriteTeam
import com.android.app.entity.LoadableState
import com.android.componentscore.items.favorites.FavoriteItem

data class FavouriteTeamsViewState(
    val items: List<FavoriteItem>,
    val savedFavorites: List<FavouriteTeam> = emptyList(),
    val searchQuery: String = "",
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<FavouriteTeamsViewState>() {

    val favouriteItems: List<FavoriteItem>

    init {
        // Items whose code and game type match a saved favourite
        favouriteItems = items.filter {
            // The cast to FavoriteItem.Noc runs only after the codes match, because &&
            // short-circuits, so an item whose code has no saved entry is dropped without a cast.
            savedFavorites.any { fav ->
                fav.code == it.code
                        && fav.gameType == (it as FavoriteItem.Noc).gameType
            }
        }
    }

    /**
     * Naming items makes this call resolve to the generated data-class copy, so savedFavorites and
     * searchQuery are kept and init recomputes favouriteItems.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): FavouriteTeamsViewState =
        copy(items = items, errorMessage = errorMessage, isLoading = isLoading)
}
