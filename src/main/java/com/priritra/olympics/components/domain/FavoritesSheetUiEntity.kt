/*
 * Same shape as FavoriteUiEntity, but it holds repository FavNoc and FavDiscipline records instead
 * of filter entries.
 */
package com.priritra.olympics.components.domain

import com.priritra.olympics.components.data.repositories.favorites.FavDiscipline
import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Null and empty-list defaults allow construction with no arguments.
 */
data class FavoritesSheetUiEntity(
    val userLoggedInType: UserLoggedInType? = null,
    val favoriteNocsList: List<FavNoc> = emptyList(),
    val favoriteDisciplinesList: List<FavDiscipline> = emptyList()
)
