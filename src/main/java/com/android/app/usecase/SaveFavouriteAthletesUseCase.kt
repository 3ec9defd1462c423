/*
 * Saves favourite athletes and, during new-user onboarding, also schedules notifications for them.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.Topic
import com.android.app.repository.SportsRepository
import javax.inject.Inject

class SaveFavouriteAthletesUseCase @Inject constructor(
    private val userFavouritesRepository: SportsRepository,
    private val onBoardingFavouriteNotificationPatch: FavouriteNotificationScheduler,
) {
    /**
     * Saves the favourite athletes; for a new user the athletes' notifications are scheduled too.
     */
    suspend fun saveFavouriteAthletes(
        athletes: List<FavouriteAthleteEntity>,
        newUserOnBoarding: Boolean,
    ) {
        // Saving comes first; if saveAthletes throws, no notifications are scheduled.
        userFavouritesRepository.saveAthletes(athletes)
        // When this is false, the athletes are only saved and the scheduler is never called.
        if (newUserOnBoarding) {
            // Each athlete's ocsCodeAlias is used as its id, in list order, under the athlete
            // topic. For example, two athletes give a two-element id list; an empty list still
            // calls the scheduler with no ids.
            onBoardingFavouriteNotificationPatch.scheduleNotifications(
                favIds = athletes.map { it.ocsCodeAlias },
                favType = Topic.ParticipantTopic.AthleteTopic
            )
        }
    }
}
