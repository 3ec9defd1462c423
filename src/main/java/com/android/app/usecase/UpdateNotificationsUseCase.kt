/*
 * Takes the chosen notification configurations, keeps only their ids, hands those to the user
 * preference repository and then calls its clearNotifications.
 */
package com.android.app.usecase

import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * Stores the notifications chosen during onboarding as the user's general notification ids, then
 * rebuilds the subscribed topics from them.
 */
class UpdateNotificationsUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
) {
    suspend fun updateNotifications(notifications: List<NotificationConfigurationsEntity>) {
        notificationRepository.updateFavorites(notifications.map { it.id })
        // Runs after updateFavorites; an empty list still reaches both calls.
        notificationRepository.clearNotifications()
    }
}
