/*
 * Passes bookmark events straight through from the repository, either as a single suspending fetch
 * or as a Flow that keeps emitting updated lists.
 */
package com.android.coreui.usecase

import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.repository.BookmarkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookmarkEventsUseCase
    @Inject
    constructor(
        private val repository: BookmarkRepository,
    ) {
        suspend fun fetchBookmarkEvents(): List<BookmarkEvent> = repository.getBookmarks()

        fun observeBookmarkEvents(): Flow<List<BookmarkEvent>> = repository.observeBookmarks()
    }
