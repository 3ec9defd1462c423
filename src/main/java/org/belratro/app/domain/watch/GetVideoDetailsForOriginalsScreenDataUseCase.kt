/*
 * Declares the suspending, function-style load for an original series' video list. Operator invoke
 * lets an instance be called like a function, and the outcome arrives wrapped in Result.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the videos listed under a video opened from an original series (entityId: the series) (from the cache unless refresh is set).
 */
interface GetVideoDetailsForOriginalsScreenDataUseCase {
    suspend operator fun invoke(videoId: String, entityId: String, refresh: Boolean): Result<List<Video>>
}
