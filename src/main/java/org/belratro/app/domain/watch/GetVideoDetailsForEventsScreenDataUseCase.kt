/*
 * videoId is the opened video and entityId the event; the accompanying list comes back inside
 * Result, as in the clips and replays-module variants.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the videos listed under a video opened from an event (entityId: the event) (from the cache unless refresh is set).
 */
interface GetVideoDetailsForEventsScreenDataUseCase {
    suspend operator fun invoke(videoId: String, entityId: String, refresh: Boolean): Result<List<Video>>
}
