/*
 * Builds a new view state from the start favourites, the saved favourites and the suggested
 * athletes. Each athlete becomes an item that is flagged when any favourite matches it, and the
 * captured state's other fields are kept.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.AthleteEntity
import com.android.app.entity.Favourite

/**
 * Rebuilds the suggested and start favourite athlete lists with their favourite flags.
 */
internal class FavouritesStateCombiner(
    private val state: FavouriteAthletesViewState,
    private val userAgent: String,
    private val fallbackUrl: String,
) : suspend (List<AthleteEntity>, List<Favourite>, List<AthleteEntity>) -> FavouriteAthletesViewState {
    /**
     * Both athlete lists share a type, so callers must pass start favourites first and suggested
     * athletes last.
     */
    override suspend fun invoke(
        startFavourites: List<AthleteEntity>,
        favourites: List<Favourite>,
        suggested: List<AthleteEntity>,
    ): FavouriteAthletesViewState {
        // Each athlete scans all favourites, so the cost is athletes times favourites.
        val suggestedItems = suggested.map { athlete ->
            athlete.toFavouriteItem(
                isFavourite = favourites.any { favourite ->
                    athlete.match(favourite)
                },
                userAgent = userAgent,
                fallbackUrl = fallbackUrl,
            )
        }

        val startItems = startFavourites.map { athlete ->
            athlete.toFavouriteItem(
                isFavourite = favourites.any { favourite ->
                    athlete.match(favourite)
                },
                userAgent = userAgent,
                fallbackUrl = fallbackUrl,
            )
        }

        // The new instance recomputes filteredFavourites from startItems.
        return state.copy(
            suggestedAthletes = suggestedItems,
            startFavouriteAthletes = startItems,
        )
    }
}
