/*
 * Immutable state for a favourites screen with tabs, athlete flag, team lists and loading and
 * error fields, implementing the two-argument copy that LoadableState declares.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LoadableState
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * isLoading is nullable and defaults to false, yet copy always sets a non-null value.
 */
data class ProfileFavouritesViewState(
    val isAthleteEnabled: Boolean = false,
    val selectedTabIndex: Int = 0,
    val favTeams: List<FavoriteItem> = emptyList(),
    val teams: List<FavoriteItem> = emptyList(),
    override val errorMessage: String? = null,
    override val isLoading: Boolean? = false,
) : LoadableState<ProfileFavouritesViewState>() {

    /**
     * Delegates to the generated data-class copy, so only errorMessage and isLoading change while
     * the tab index, athlete flag and both lists carry over.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): ProfileFavouritesViewState =
        copy(isAthleteEnabled = isAthleteEnabled, errorMessage = errorMessage, isLoading = isLoading)
}
