package com.android.coreui.usecase

import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * Marks the notification message with the given id as read.
 */
class DismissNotificationUseCase
    @Inject
    constructor(
        private val notificationRepository: UserPreferenceRepository,
    ) {
        // Marks only the message with this id as read; other messages keep their state.
        suspend fun dismissNotification(messageId: String) {
            notificationRepository.markMessageRead(messageId)
        }
    }
