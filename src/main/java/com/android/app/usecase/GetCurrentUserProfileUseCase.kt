/*
 * Reads the current account once, without forcing a refresh, and returns the favourites it holds.
 */
package com.android.app.usecase

import com.android.app.entity.FavouritesEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetCurrentUserProfileUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    suspend fun getCurrentUserProfile(): FavouritesEntity {
        // first() takes only the first emission; if that is null, a default UserEntity supplies
        // the favourites.
        val userDetails =
            userRepository.observeAccount(forceRefresh = false).first() ?: UserEntity()
        return userDetails.favorites
    }

}
