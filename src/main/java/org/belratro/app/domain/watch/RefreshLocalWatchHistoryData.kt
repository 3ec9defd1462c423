/*
 * Declares a trigger whose invoke neither suspends nor returns anything. The reloaded history is
 * read afterwards through GetWatchHistory.
 */
package org.belratro.app.domain.watch

/**
 * Reloads the watch history that GetWatchHistory holds.
 */
fun interface RefreshLocalWatchHistoryData {
    operator fun invoke()
}
