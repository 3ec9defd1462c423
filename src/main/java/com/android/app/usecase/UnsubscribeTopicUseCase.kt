/*
 * Use case that removes a single topic from the saved developer-mode topics, then clears
 * notifications.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class UnsubscribeTopicUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val notificationRepository: UserPreferenceRepository,
) {
    suspend fun unsubscribeTopic(topic: String) {
        // The topic is taken out of the current settings before saving, and a topic that is absent
        // leaves the saved list unchanged.
        val topics = preferencesRepository.getSettings().developerModeTopics - topic
        preferencesRepository.saveTopics(topics)
        notificationRepository.clearNotifications()
    }
}
