/*
 * Chooses where the favourite-sports stream comes from by login state. A signed-out user gets a
 * fixed empty stream; a signed-in user gets the repository's live stream.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteSportEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.SportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class ObserveFavouritesUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val userFavouritesRepository: SportsRepository
) {

    /**
     * The signed-in user's favourite sports; a signed-out user gets a single empty list.
     */
    suspend fun observeFavourites(): Flow<List<FavouriteSportEntity>> {
        // Login is checked once, when the flow is requested. A flow already handed back for a
        // signed-out user stays empty even after a later sign-in.
        if (!userRepository.isLoggedIn()) {
            // Emits one empty list, then completes.
            return flowOf(emptyList())
        }
        // The repository's flow is returned as it is, with no mapping or filtering here.
        return userFavouritesRepository.observeSports()
    }
}
