/*
 * Turns a search query, the loaded sports and the current favourites into a new favourite sports
 * view state. Each call stores the sports on the view model, keeps those whose name contains the
 * query, marks favourites, schedules a selection update and carries over the current error
 * message.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.SportEntity
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * Combines the search query, the loaded sports and the current favourites into a new view state.
 */
internal class SportsSearchCombiner(
    private val viewModel: FavouritesViewModel3,
    private val savedFavorites: List<FavouriteSportEntity>,
    private val altText: String,
) : suspend (String, List<SportEntity>, List<FavouriteSportEntity>) -> FavouriteSportsViewState {
    override suspend fun invoke(
        query: String,
        entities: List<SportEntity>,
        favorites: List<FavouriteSportEntity>,
    ): FavouriteSportsViewState {
        // Stored before filtering, so the view model holds the full list rather than the search
        // results.
        viewModel.sports = entities
        // An empty query keeps every sport, because every name contains the empty string.
        val items = entities
            .filter { it.name.contains(query, ignoreCase = true) }
            .map { entity ->
                FavoriteItem.Sport(
                    configImageUrl = ConfigurableImageUrl(entity.imageUrl, altText),
                    code = entity.odfCode,
                    name = entity.name,
                    isFavourite = favorites.any {
                        // Both slug and game type must match, so a favourite under another game
                        // type leaves this sport unmarked.
                        it.ocsCode == entity.englishSlug &&
                            it.gameType == entity.gameType
                    },
                    gameType = entity.gameType,
                )
            }
        viewModel.scheduleSelectionUpdate(query, items.size)
        // savedFavorites comes from the constructor, not from the favorites argument, and
        // isLoading takes its default of false.
        return FavouriteSportsViewState(
            items = items,
            searchQuery = query,
            savedFavorites = savedFavorites,
            errorMessage = viewModel.uiState.value.errorMessage,
        )
    }
}
