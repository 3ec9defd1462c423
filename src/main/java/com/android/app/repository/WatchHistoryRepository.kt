/*
 * Declares watch history storage: a flow of language-tagged entries, per-video elapsed seconds,
 * clearing, and an update flag.
 */
package com.android.app.repository

import kotlinx.coroutines.flow.Flow

interface WatchHistoryRepository {
    suspend fun observeEntries(): Flow<List<WatchHistoryEntryWithLanguage>>
    fun saveProgress(videoId: String, elapsedSeconds: Int)
    fun getElapsedSeconds(videoId: String): Int
    fun clear()
    fun setShouldUpdate(shouldUpdate: Boolean)
}
