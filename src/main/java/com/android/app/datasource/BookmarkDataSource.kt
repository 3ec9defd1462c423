/*
 * Suspending bookmark contract: one call takes a list of events to save, the other returns a list
 * of events.
 */
package com.android.app.datasource

import com.android.app.entity.gigya.BookmarkEvent

interface BookmarkDataSource {
    suspend fun saveBookmarkEvents(events: List<BookmarkEvent>)
    suspend fun getBookmarkEvents(): List<BookmarkEvent>
}
