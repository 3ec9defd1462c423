/*
 * Picks the favourite-teams flow by login state: logged-in users observe stored teams, others get
 * a flow emitting one empty list.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteTeam
import com.android.app.repository.AccountRepository
import com.android.app.repository.SportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetUserFavouritesFlowUseCase @Inject constructor(
    private val userFavouritesRepository: SportsRepository,
    private val userRepository: AccountRepository,
) {
    /**
     * Login state is checked once per call, so a returned flow won't switch after a later login or
     * logout.
     */
    suspend fun getUserFavouritesFlow(): Flow<List<FavouriteTeam>> = if (userRepository.isLoggedIn()) {
        userFavouritesRepository.observeTeams()
    } else {
        flowOf(emptyList())

    }
}
