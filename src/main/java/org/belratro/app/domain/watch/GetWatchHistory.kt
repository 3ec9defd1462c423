/*
 * Exposes the watch history as a Flow of lists. Because this is a fun interface, it can be
 * supplied as a lambda.
 */
package org.belratro.app.domain.watch

import kotlinx.coroutines.flow.Flow
import org.belratro.app.data.model.watch.WatchedItem

/**
 * The user's watch history: the videos watched and where they were left.
 */
fun interface GetWatchHistory {
    operator fun invoke(): Flow<List<WatchedItem>>
}
