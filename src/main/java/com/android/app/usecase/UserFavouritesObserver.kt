/*
 * Streams the user's favourite athletes, or a single empty list when no user is logged in.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.SportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class UserFavouritesObserver @Inject constructor(
    private val userRepository: AccountRepository,
    private val userFavouritesRepository: SportsRepository
) {

    suspend fun observeFavourites(): Flow<List<FavouriteAthleteEntity>> {
        // Login state is read once per call, so a flow returned while logged out stays empty even
        // after a later login.
        if (!userRepository.isLoggedIn()) {
            return flowOf(emptyList())
        }
        return userFavouritesRepository.observeAthletes()
    }
}
