package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.LoadableState
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * UI state for the favourite sports screen.
 *
 * @property items - filtered list of sports displayed in search results.
 * @property searchQuery - current search query.
 * @property savedFavorites - saved favourite sports.
 * @property isLoading - flag indicating that data is being loaded.
 * @property errorMessage - error message that should be displayed to the user.
 */
data class FavouriteSportsViewState(
    val items: List<FavoriteItem>,
    val searchQuery: String = "",
    val savedFavorites: List<FavouriteSportEntity> = emptyList(),
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<FavouriteSportsViewState>() {
    // Items whose code matches one of the saved favourites.
    val matchedFavorites: List<FavoriteItem> =
        items.filter { item -> savedFavorites.any { it.odfCode == item.code } }

    /**
     * Rebuilds the state rather than using the data class copy, so matchedFavorites is recomputed
     * from the same items and favourites; only the error and loading flag change.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean) = FavouriteSportsViewState(
        items = items,
        searchQuery = searchQuery,
        savedFavorites = savedFavorites,
        errorMessage = errorMessage,
        isLoading = isLoading,
    )
}
