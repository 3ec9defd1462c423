/*
 * Tests BookmarkRepositoryImpl over a fake source that counts reads and fails when it has no list.
 * Bookmarks are read once and then served from memory, a failing read yields an empty list, and a
 * saved bookmark is emitted together with the stored ones.
 */
package com.android.app.repository

import com.android.app.datasource.BookmarkDataSource
import com.android.app.entity.gigya.BookmarkEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BookmarkRepositoryImplTest {

    /**
     * With null, every read throws, as an unreachable service would. Saves do nothing, so only the
     * repository itself can hold an added bookmark.
     */
    private class FakeBookmarks(private val stored: List<BookmarkEvent>?) : BookmarkDataSource {
        var reads = 0
        override suspend fun saveBookmarkEvents(events: List<BookmarkEvent>) = Unit
        override suspend fun getBookmarkEvents(): List<BookmarkEvent> {
            reads++
            return stored ?: throw IllegalStateException("account service unreachable")
        }
    }

    @Test
    fun loadsBookmarksOnceAndServesThemFromMemory() = runBlocking {
        val stored = listOf(BookmarkEvent("OG2024", "SWMM100MFR"))
        val source = FakeBookmarks(stored)
        val repository = BookmarkRepositoryImpl(source)

        assertEquals(stored, repository.getBookmarks())
        assertEquals(stored, repository.getBookmarks())
        // One read after two calls shows that the second call was answered from memory.
        assertEquals(1, source.reads)
    }

    @Test
    fun aFailingSourceGivesNoBookmarks() = runBlocking {
        val repository = BookmarkRepositoryImpl(FakeBookmarks(null))

        assertTrue(repository.getBookmarks().isEmpty())
    }

    @Test
    fun aSavedBookmarkJoinsTheStoredOnes() = runBlocking {
        val stored = BookmarkEvent("OG2024", "SWMM100MFR")
        val added = BookmarkEvent("OG2024", "ATHM100M")
        val repository = BookmarkRepositoryImpl(FakeBookmarks(listOf(stored)))
        // Loads the stored bookmark first, so the save adds to a known list.
        repository.getBookmarks()

        repository.saveBookmark(added)

        // first waits for an emission that contains the added bookmark, with the wait capped at 5
        // s. The stored bookmark is expected before the added one.
        assertEquals(listOf(stored, added), withTimeout(5_000) { repository.observeBookmarks().first { added in it } })
    }
}
