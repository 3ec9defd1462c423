/*
 * Holds the favourites overview screen state: sport, team and athlete favourite lists, an athlete
 * flag, and the error and loading fields that LoadableState requires. The two-argument copy
 * override lets shared loading code change only those two fields.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.LoadableState
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * Every property has a default, so a no-argument instance has empty lists, athletes disabled, no
 * error and no loading.
 */
data class FavouriteOverviewViewState(
    val sportFavItems: List<FavoriteItem> = emptyList(),
    val teamFavItems: List<FavoriteItem> = emptyList(),
    val athletesFavItems: List<FavoriteItem> = emptyList(),
    val isAthleteEnabled: Boolean = false,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<FavouriteOverviewViewState>() {

    // Keeps the favourite lists and athlete flag, replacing only the loading state
    override fun copy(errorMessage: String?, isLoading: Boolean): FavouriteOverviewViewState = copy(
        sportFavItems = sportFavItems,
        teamFavItems = teamFavItems,
        athletesFavItems = athletesFavItems,
        isAthleteEnabled = isAthleteEnabled,
        errorMessage = errorMessage,
        isLoading = isLoading
    )
}
