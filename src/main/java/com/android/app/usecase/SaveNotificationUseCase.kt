/*
 * Thin wrapper that forwards one analytics event to the user preference repository's
 * sendAnalyticsEvent, adding no checks or transformation of its own.
 */
package com.android.app.usecase

import com.android.app.entity.AnalyticsEvent2
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * Sends an event to the notification service's user record (tags and custom events).
 */
class SaveNotificationUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository,
) {
    suspend fun saveNotification(event: AnalyticsEvent2) {
        notificationRepository.sendAnalyticsEvent(event)
    }
}
