/*
 * Turns a user's favourite participants into favourite notification topics and stores them for one
 * participant type. Remote notification configurations are narrowed to the user's general ids in
 * the Favourites group with the Default consent category. Only configurations not enabled by
 * default are kept, and each one is paired with the favourite ids it applies to. Every pair is
 * expanded into one suffixed topic per participant, then written with the config's games mode.
 */
package com.android.app.usecase

import com.android.app.entity.ConsentCategory
import com.android.app.entity.GamesMode
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.Topic
import com.android.app.repository.ConfigRepository
import com.android.app.repository.withFavouriteSuffix
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class FavouriteNotificationScheduler @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun scheduleNotifications(
        favIds: List<String>,
        favType: Topic.ParticipantTopic,
    ) {
        val config = configRepository.getConfigEntity()
        val notificationConfigs = config.remoteData.notificationConfiguration

        // A missing profile gives an empty id list, so no configuration matches and an empty topic
        // list is written.
        val userPreference = notificationRepository.fetchProfile()
        val userIds = userPreference?.generalIds.orEmpty()

        var participantIds: List<String> = favIds

        val favNotificationEntity: List<NotificationConfigurationsEntity> =
            notificationConfigs.filter {
                userIds.contains(it.id) &&
                        it.isInGroup(NotificationGroup.Favourites) &&
                        it.matchesOnBoardingId(ConsentCategory.Default)
            }

        val disabledNotificationEntity = favNotificationEntity.filter { !it.enabledByDefault }
        // Starts each mapping from the full favourite list, so a filter applied for one
        // configuration does not carry into the next.
        val disabledNotificationEntityList = disabledNotificationEntity.map {
            participantIds = favIds
            // Restrict discipline topics to the sports this notification supports
            if (it.availableForSports.isNotEmpty() && favType == Topic.ParticipantTopic.DiscTopic) {
                participantIds = favIds.filter { favId -> it.availableForSports.contains(favId) }
            }
            it.id to participantIds
        }
        // Example: configs A (no sports) and B (sports [x]) with favourites [x, y] as DiscTopic
        // give A→[x, y] and B→[x], three topics in all.
        val favouriteTopics: List<String> = disabledNotificationEntityList.flatMap { (topicId, topicParticipantIds) ->
            topicParticipantIds.map { participant -> topicId.withFavouriteSuffix(participant) }
        }
        // Falls back to Flame2Flame when the config has no games mode.
        val gameMode = configRepository.getConfigEntity().gamesMode ?: GamesMode.Flame2Flame
        notificationRepository.updateItemsForType(favouriteTopics, favType, gameMode)
    }
}
