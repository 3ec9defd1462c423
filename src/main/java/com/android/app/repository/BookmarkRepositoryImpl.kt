package com.android.app.repository

import com.android.app.datasource.BookmarkDataSource
import com.android.app.entity.gigya.BookmarkEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implementation of bookmark repository that combines remote and local data handling
 */
class BookmarkRepositoryImpl @Inject constructor(
  private val dataSource: BookmarkDataSource
) : BookmarkRepository, CoroutineScope {
  /**
   * SupervisorJob keeps one failed child, such as a load started in observeBookmarks, from
   * cancelling the collector started in init.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

  // State management
  private val bookmarks = MutableStateFlow<List<BookmarkEvent>>(emptyList())
  private val processBookmarkEvents = MutableStateFlow<List<BookmarkEvent>>(emptyList())

  init {
    // Pending changes are published immediately and flushed to the data source after 10 seconds of quiet
    launch {
      // The filter skips lists equal to the published ones, so data loaded from the data source is
      // not written straight back.
      processBookmarkEvents
        .filter { it != bookmarks.value }
        .onEach { bookmarks.value = it }
        .debounce(TimeUnit.SECONDS.toMillis(10))
        .collect(::flushEvents)
    }
  }

  /**
   * Removes the given event from the pending bookmark events, if present
   * @param event The bookmark event to remove
   */
  override suspend fun deleteBookmark(event: BookmarkEvent) {
    // Matching uses BookmarkEvent equality, and nothing is emitted when there is no match.
    val currentData = processBookmarkEvents.value.firstOrNull { it == event } ?: return
    processBookmarkEvents.value = processBookmarkEvents.value - currentData
  }

  /**
   * Returns the cached bookmarks, loading them from the data source when the cache is empty
   * @return List of bookmarks, or an empty list on failure
   */
  override suspend fun getBookmarks(): List<BookmarkEvent> {
    return try {
      val currentBookmark = bookmarks.value
      // An empty cache looks the same as having no stored bookmarks, so an empty result makes
      // every call hit the data source again.
      if (currentBookmark.isNotEmpty()) {
        currentBookmark
      } else {
        val result = dataSource.getBookmarkEvents()
        // bookmarks is set before processBookmarkEvents so the filter in init sees equal lists and
        // no flush is triggered.
        bookmarks.value = result
        processBookmarkEvents.value = result
        result
      }
    } catch (exception: Exception) {
      emptyList()
    }
  }

  /**
   * Adds the given event to the pending bookmark events unless one with the same rscCode exists
   * @param event The bookmark event to add
   */
  override suspend fun saveBookmark(event: BookmarkEvent) {
    // Duplicates are judged by rscCode only, not by full equality.
    if (processBookmarkEvents.value.none { it.rscCode == event.rscCode }) {
      processBookmarkEvents.value = processBookmarkEvents.value + event
    }
  }

  /**
   * Clears all bookmarks from the repository
   */
  override fun clearBookmarks() {
    bookmarks.value = emptyList()
    // bookmarks is emptied first, so the empty pending list is filtered out and nothing is
    // flushed.
    processBookmarkEvents.value = emptyList()
  }

  /**
   * This returns at once, so collectors may first see an empty list until the load finishes.
   */
  override fun observeBookmarks(): Flow<List<BookmarkEvent>> {
    launch {
      val currentBookmarks = bookmarks.value
      if (currentBookmarks.isNotEmpty()) return@launch

      val result = dataSource.getBookmarkEvents()
      bookmarks.value = result
      processBookmarkEvents.value = result
    }
    return bookmarks
  }

  /**
   * Persists the given events through the data source and publishes them as the current bookmarks
   * @param events The list of bookmark events to persist
   */
  private suspend fun flushEvents(events: List<BookmarkEvent>) {
    dataSource.saveBookmarkEvents(events)
    bookmarks.value = events
  }
}
