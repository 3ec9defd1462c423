/*
 * Combines the team list with the saved favourite teams into Noc items, keeps only those marked as
 * favourite and writes them into the view model's shared state as teamFavItems. It then marks
 * teams as loaded, calls emitIfAllLoaded and returns the state as it stands after that call.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.TeamEntity
import com.android.componentscore.items.favorites.FavoriteItem

internal class TeamFavouritesCombiner(
    private val viewModel: FavouritesViewModel,
    private val label: String,
) : suspend (List<TeamEntity>, List<FavouriteTeam>) -> FavouriteOverviewViewState {
    override suspend operator fun invoke(
        entityList: List<TeamEntity>,
        savedFavourites: List<FavouriteTeam>
    ): FavouriteOverviewViewState {
        val items = entityList.map { entity ->
            val imageUrl: ConfigurableImageUrl =
                ConfigurableImageUrl(entity.imageUrl, label)
            val nocItem: FavoriteItem.Noc = FavoriteItem.Noc(
                configImageUrl = imageUrl,
                code = entity.code,
                name = entity.name,
                isFavourite = savedFavourites.contains(
                    FavouriteTeam(
                        code = entity.code,
                        gameType = entity.gameType
                    )
                ),
                gameType = entity.gameType
            )
            nocItem
        }
        // Non-favourite teams are dropped here, so teamFavItems holds only favourites and is empty
        // when nothing is saved.
        val toList = items.filter { it.isFavourite }
        val copy = viewModel._state.value.copy(
            teamFavItems = toList
        )
        viewModel._state.value = copy
        viewModel.teamsLoaded = true
        viewModel.emitIfAllLoaded()
        return viewModel._state.value
    }
}
