package com.android.coreui.usecase

import com.android.app.repository.VideoRepository
import javax.inject.Inject

/**
 * A use case for dismissing a message.
 *
 * @property repository The video repository.
 */
class DismissMessageUseCase @Inject constructor(private val repository: VideoRepository) {
    /**
     * Dismissal is recorded by marking the video with this id as watched.
     */
    fun removeMessage(id: String) {
        repository.markVideoWatched(id)
    }
}
