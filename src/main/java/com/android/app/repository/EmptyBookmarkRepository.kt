/*
 * Implements BookmarkRepository with no storage: saves, deletes and clears do nothing, and
 * getBookmarks always returns an empty list.
 */
package com.android.app.repository

import com.android.app.entity.gigya.BookmarkEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class EmptyBookmarkRepository
@Inject
constructor() : BookmarkRepository {
    override suspend fun saveBookmark(event: BookmarkEvent) {
        // Do nothing
    }

    override suspend fun getBookmarks(): List<BookmarkEvent> = emptyList()

    override suspend fun deleteBookmark(event: BookmarkEvent) {
        // Do nothing
    }

    override fun clearBookmarks() {
        // Do nothing
    }

    // emptyFlow completes without emitting anything, not even an empty list, so calling first() on
    // it throws NoSuchElementException.
    override fun observeBookmarks(): Flow<List<BookmarkEvent>> = emptyFlow()
}
