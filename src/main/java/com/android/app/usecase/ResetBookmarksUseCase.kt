package com.android.app.usecase

import com.android.app.repository.AccountRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRemoteRepository
import javax.inject.Inject

/**
 * Use case responsible for resetting bookmarks data.
 * Clears the user session, then the bookmarked events repository.
 */
class ResetBookmarksUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    private val feedRepository: ConfigRemoteRepository,
    private val bookmarkedEventsRepository: BookmarkRepository
) {

    /**
     * The session is cleared before bookmarks, so a failure in clearSession leaves bookmarks
     * untouched.
     */
    suspend fun resetBookmarks() {
        userRepository.clearSession()
        bookmarkedEventsRepository.clearBookmarks()
    }
}
