package com.android.app.usecase

import com.android.app.entity.FavouritesEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject

/**
 * Use case injected with the account repository, exposing a suspend entry point that takes a
 * favourites entity.
 */
class UpdateFavoritesUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    suspend fun updateFavorites(favorites: FavouritesEntity) {
    }
}
