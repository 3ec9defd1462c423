/*
 * Declares only clearing, which suspends and so needs a coroutine.
 */
package org.belratro.app.data.repository.repositories.watch

/**
 * The videos the user has watched, kept on the device.
 */
interface WatchHistoryRepository {
    suspend fun clearHistory()
}
