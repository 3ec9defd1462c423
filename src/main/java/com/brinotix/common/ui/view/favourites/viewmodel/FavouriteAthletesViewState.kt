/*
 * Holds the favourite athletes screen state, where the search box query filters the start
 * favourites and LoadableState supplies the loading and error copy.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.android.app.entity.LoadableState
import com.android.componentscore.items.favorites.FavoriteItem

data class FavouriteAthletesViewState(
    val suggestedAthletes: List<FavoriteItem> = emptyList(),
    private val startFavouriteAthletes: List<FavoriteItem> = emptyList(),
    val searchBoxState: SearchBoxState,
    val searchQuery: String = "",
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<FavouriteAthletesViewState>() {
    
    /**
     * Computed once per instance with a case-insensitive match, so a later query change shows only
     * after a new state is built; for example, query "ol" keeps a name "Bolt".
     */
    val filteredFavourites: List<FavoriteItem> = startFavouriteAthletes
        .filter { athlete ->
            athlete.name.contains(searchBoxState.query, true)
        }

    override fun copy(
        errorMessage: String?,
        isLoading: Boolean,
    ) = copy(
        suggestedAthletes = suggestedAthletes,
        startFavouriteAthletes = startFavouriteAthletes,
        searchBoxState = searchBoxState,
        searchQuery = searchQuery,
        errorMessage = errorMessage,
        isLoading = isLoading,
    )
    
    /**
     * Read live from the search box on every access, unlike filteredFavourites.
     */
    val isQueryEmpty: Boolean
        get() = searchBoxState.query.isEmpty()
}
