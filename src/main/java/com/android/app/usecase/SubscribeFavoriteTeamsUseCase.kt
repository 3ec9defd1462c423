package com.android.app.usecase

import com.android.app.entity.FavouriteTeam
import com.android.app.entity.TeamEntity
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class SubscribeFavoriteTeamsUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
) {
    /**
     * Only favourite teams whose game type equals gamesMode are kept.
     */
    suspend fun subscribeFavoriteTeams(
        favTeams: List<FavouriteTeam>,
        teamsList: List<TeamEntity>,
        gamesMode: String,
    ) {
        // Teams with no matching code in teamsList are dropped, and an empty list still reaches
        // setFavoriteTeams.
        val topicNames = favTeams.filter {
            it.gameType == gamesMode
        }.mapNotNull { favTeams ->
            teamsList.find { it.code == favTeams.code }?.name
        }

        notificationRepository.setFavoriteTeams(topicNames)
    }
}
