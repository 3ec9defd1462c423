/*
 * Rebuilds a user's stored notification and favourite subscriptions from their user entity.
 * consolidateUserAttributes first clears stored notifications and resets the account when the user
 * has a uid. It then loads the teams and sports feeds and the config's games mode, and subscribes
 * favourite teams and sports. Favourite athletes are updated only in Olympic mode, and the method
 * ends by flagging watch history for update and applying the user's country code.
 */
package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.UserPreferenceRepository
import com.android.app.repository.WatchHistoryRepository
import com.android.app.usecase.SubscribeFavoriteSportsUseCase
import com.android.app.usecase.SubscribeFavoriteTeamsUseCase
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UserAttributeConsolidator @Inject constructor(
    private val getTeams: TeamsFeedUseCase,
    private val getSports: SportsUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase,
    private val consolidateAthletesAttribute: SaveFavoriteAthletesUseCase,
    private val consolidateSportsAttribute: SubscribeFavoriteSportsUseCase,
    private val consolidateTeamsAttribute: SubscribeFavoriteTeamsUseCase,
    private val notificationRepository: UserPreferenceRepository,
    private val watchHistoryRepository: WatchHistoryRepository,
    private val userRepository: AccountRepository,
) {

    suspend fun consolidateUserAttributes(userEntity: UserEntity) {
        notificationRepository.clearNotifications()
        if (userEntity.hasUid()) {
            userRepository.resetAccount()
        }
        // first() takes only the current emission instead of collecting the flow, and a null value
        // becomes an empty list.
        val teams = getTeams.getTeamsFlow().first().orEmpty()
        val sports =
            getSports.loadSports().first().orEmpty()
        val configModel = getConfigModelUseCase.fetchConfigModel()
        val gamesMode = configModel.resolveGamesMode.value

        consolidateTeamsAttribute.subscribeFavoriteTeams(
            userEntity.favorites.teams,
            teams,
            gamesMode
        )

        consolidateSportsAttribute.subscribeFavoriteSports(
            userEntity.favorites.sports,
            sports,
            gamesMode
        )

        // Athlete favourites are updated only when the resolved games mode string equals the
        // Olympic value; in any other mode the call is skipped.
        if (gamesMode == GamesMode.Olympic.value) {
            consolidateAthletesAttribute.updateFavoriteAthletes(
                userEntity.favorites.athletes
            )
        }
        watchHistoryRepository.setShouldUpdate(true)
        // The country is updated only when the user entity carries a country code; a null code
        // skips the call.
        userEntity.countryCode?.let { notificationRepository.updateCountry(it) }
    }
}
