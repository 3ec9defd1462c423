package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * Use case responsible for subscribing to developer mode notification topics.
 *
 * Persists the selected topic, then clears notifications.
 */
class TopicSubscriptionUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val notificationRepository: UserPreferenceRepository
) {

    /**
     * Existing topics are read before saving so the new topic is added rather than replacing the
     * list.
     */
    suspend fun subscribeToTopic(topic: String) {
        val currentTopics = preferencesRepository.getSettings().developerModeTopics
        // Appending does not drop duplicates when the topic is already present.
        preferencesRepository.saveTopics(currentTopics + topic)
        // Notifications are cleared only after the topics are saved.
        notificationRepository.clearNotifications()
    }
}
