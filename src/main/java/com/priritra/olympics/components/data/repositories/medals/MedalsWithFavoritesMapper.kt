/*
 * Rebuilds the favorites sheet part of a medals UI state from the user's favorites, leaving every
 * other field of the state unchanged.
 */
package com.priritra.olympics.components.data.repositories.medals

import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.domain.FavoritesSheetUiEntity
import com.priritra.olympics.components.domain.medals.MedalsBaseEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity

internal class MedalsWithFavoritesMapper<T : MedalsBaseEntity> : suspend (MedalsUiEntity<T>, UserFavorites?) -> MedalsUiEntity<T> {
    override suspend operator fun invoke(
        state: MedalsUiEntity<T>,
        favorites: UserFavorites?
    ): MedalsUiEntity<T> {

        val favoritesSheetUiEntity = FavoritesSheetUiEntity(
            userLoggedInType = favorites?.userLoggedInType,
            favoriteNocsList = favorites?.nocs ?: emptyList(),
            favoriteDisciplinesList = favorites?.disciplines ?: emptyList()
        )

        return state.copy(
            favoritesSheetUiEntity = favoritesSheetUiEntity,
        )
    }
}
