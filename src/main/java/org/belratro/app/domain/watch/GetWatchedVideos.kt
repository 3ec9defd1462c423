/*
 * Declares a suspending lookup that turns watch-history entries into videos. The loaded videos are
 * passed alongside so an implementation can reuse them, and the list comes back in Result.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * Loads the videos of the watch history, reusing those of loadedVideos that are already loaded.
 */
interface GetWatchedVideos {
    suspend operator fun invoke(watchedItems: List<WatchedItem>, loadedVideos: List<Video>): Result<List<Video>>
}
