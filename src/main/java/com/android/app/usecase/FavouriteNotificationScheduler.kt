package com.android.app.usecase

import com.android.app.entity.ConsentCategory
import com.android.app.entity.GamesMode
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.Topic
import com.android.app.repository.ConfigRepository
import com.android.app.repository.FavouriteTopicSuffixes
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
        val notificationConfigs = config.remoteData.notificationConfigurations

        val userPreference = notificationRepository.fetchProfile()
        val userIds = userPreference.generalIds

        var participantIds: List<String> = favIds

        val favNotificationEntity: List<NotificationConfigurationsEntity> =
            notificationConfigs.filter {
                userIds.contains(it.identifier) &&
                        it.isInGroup(NotificationGroup.Favourites) &&
                        it.matchesOnBoardingId(ConsentCategory.Default)
            }

        val disabledNotificationEntity = favNotificationEntity.filter { !it.isEnabled }
        val disabledNotificationEntityList = disabledNotificationEntity.map {
            // Restrict discipline topics to the sports this notification supports
            if (it.availableSportList.isNotEmpty() && favType == Topic.ParticipantTopic.DiscTopic) {
                participantIds = favIds.filter { favId -> it.availableSportList.contains(favId) }
            }
            it.identifier
        }
        val favouriteTopics: List<String> = disabledNotificationEntityList.flatMap { topicId ->
            participantIds.map { participant -> FavouriteTopicSuffixes.withFavouriteSuffix(topicId, participant) }
        }
        val gameMode = configRepository.getConfigEntity().gamesModeOrNull ?: GamesMode.Flame2Flame
        notificationRepository.saveFavouriteTopics(favouriteTopics, favType, gameMode)
    }
}
