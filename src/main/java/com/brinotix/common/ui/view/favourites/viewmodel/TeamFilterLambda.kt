/*
 * Turns a search query and the loaded and favourite team lists into a FavouriteTeamsViewState.
 * Along the way it writes the full team list and an analytics call back into the view model.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.TeamEntity
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * Filters the teams by the search query and builds the view state,
 * marking every team that is among the favourite teams.
 */
internal class TeamFilterLambda(
    private val viewModel: FavouritesViewModel4,
    private val savedFavourites: List<FavouriteTeam>,
    private val userAgent: String,
) : suspend (String, List<TeamEntity>, List<FavouriteTeam>) -> FavouriteTeamsViewState {
    override suspend operator fun invoke(
        query: String,
        teams: List<TeamEntity>,
        favoriteTeams: List<FavouriteTeam>,
    ): FavouriteTeamsViewState {
        // Stores the unfiltered list before filtering, so the view model always keeps every team
        // regardless of the query.
        viewModel.allTeams = teams
          val finalTeams = teams.filter { team ->
            team.name.contains(query, true)
        }.map {
            FavoriteItem.Noc(
                configImageUrl = ConfigurableImageUrl(it.imageUrl, userAgent),
                code = it.code,
                name = it.name,
                isFavourite = FavouriteTeam(it.code, it.gameType) in favoriteTeams,
                gameType = it.gameType,
            )
        }
        viewModel.scheduleAnalytics(query, finalTeams.isNotEmpty())
          // Keeps the current error message, so a new query does not clear it. savedFavorites
          // comes from the constructor, not from the favoriteTeams argument.
          return FavouriteTeamsViewState(
            items = finalTeams,
            savedFavorites = savedFavourites,
            searchQuery = query,
            errorMessage = viewModel.uiState.value.errorMessage,
        )
    }
}
