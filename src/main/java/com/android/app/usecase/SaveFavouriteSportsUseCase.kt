/*
 * Persists a list of favourite sports through the sports repository and, only when the caller
 * flags a new user, also asks the notification scheduler to schedule notifications for those same
 * sports as discipline topics.
 */
package com.android.app.usecase

import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.Topic
import com.android.app.repository.SportsRepository
import javax.inject.Inject

class SaveFavouriteSportsUseCase @Inject constructor(
    private val userFavouritesRepository: SportsRepository,
    private val onBoardingFavouriteNotificationPatch: FavouriteNotificationScheduler,
) {
    /**
     * Saves the favourite sports; for a new user the sports' notifications are scheduled too,
     * keyed by each sport's discipline code.
     */
    suspend fun saveFavouriteSports(
        sports: List<FavouriteSportEntity>,
        isNewUser: Boolean,
    ) {
        // If saving throws, the scheduling step below is never reached.
        userFavouritesRepository.saveSports(sports)
        if (isNewUser) {
            onBoardingFavouriteNotificationPatch.scheduleNotifications(
                favIds = sports.map { it.odfCode },
                favType = Topic.ParticipantTopic.DiscTopic
            )
        }
    }
}
