package com.android.coreui.usecase

import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * A use case for deleting messages.
 */
class DeleteMessagesUseCase @Inject constructor(
    private val notificationRepository: UserPreferenceRepository
) {
    /**
     * The repository's deleteMessages removes the messages from the inbox; an empty set passes
     * through unchanged.
     */
    suspend fun deleteMessages(messageIds: Set<String>) {
        notificationRepository.deleteMessages(messageIds)
    }
}
