/*
 * Saves onboarding team picks to the sports repository and, only for new users, schedules
 * notifications for those teams.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteTeam
import com.android.app.entity.Topic
import com.android.app.repository.SportsRepository
import javax.inject.Inject

class SaveOnBoardingFavouriteTeamsUseCase @Inject constructor(
    private val userFavouritesRepository: SportsRepository,
    private val onBoardingFavouriteNotificationPatch: FavouriteNotificationScheduler,
) {
    suspend fun saveOnBoardingFavouriteTeams(
        favTeams: List<FavouriteTeam>,
        newUserOnBoarding: Boolean,
    ) {
        // Teams are saved before any scheduling, so a scheduling failure leaves them stored.
        userFavouritesRepository.saveTeams(favTeams)
        if (newUserOnBoarding) {
            // Scheduling uses team codes with the NocTopic type; an empty pick list still calls
            // the scheduler, with no ids.
            val favIds = favTeams.map { it.code }
            onBoardingFavouriteNotificationPatch.scheduleNotifications(
                favIds = favIds,
                favType = Topic.ParticipantTopic.NocTopic
            )
        }
    }
}
