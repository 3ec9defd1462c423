/*
 * videoId is the opened video and entityId the highlights section; the accompanying list comes
 * back inside Result, as in the events and replays-module variants.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the videos listed under a video opened from the highlights (entityId: the highlights section) (from the cache unless refresh is set).
 */
interface GetVideoDetailsForClipsScreenDataUseCase {
    suspend operator fun invoke(videoId: String, entityId: String, refresh: Boolean): Result<List<Video>>
}
