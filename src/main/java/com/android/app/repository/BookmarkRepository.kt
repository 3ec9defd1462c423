/*
 * Declares how bookmark events are saved, listed, deleted and cleared, and how the current
 * bookmark list is observed as a Flow.
 */
package com.android.app.repository

import com.android.app.entity.gigya.BookmarkEvent
import kotlinx.coroutines.flow.Flow

interface BookmarkRepository {
    suspend fun saveBookmark(event: BookmarkEvent)

    suspend fun getBookmarks(): List<BookmarkEvent>

    suspend fun deleteBookmark(event: BookmarkEvent)

    fun clearBookmarks()

    fun observeBookmarks(): Flow<List<BookmarkEvent>>
}
