/*
 * One of three look-alike loaders, for clips, events and this replays module. All take videoId,
 * entityId and refresh; they differ only in what entityId names.
 */
package org.belratro.app.domain.replays

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the videos listed under a video opened from the replays module (entityId: the module; from the cache unless
 * refresh is set).
 */
interface GetVideoDetailsForReplaysModuleScreenUseCase {
    suspend operator fun invoke(videoId: String, entityId: String, refresh: Boolean): Result<List<Video>>
}
