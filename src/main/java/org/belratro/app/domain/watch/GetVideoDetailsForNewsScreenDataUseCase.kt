/*
 * Declares a suspending, function-style call for the news video list. Operator invoke lets an
 * instance be called directly, and the videos come back inside the app's Result type.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the videos listed under a video opened from the news (entityId: the news section) (from the cache unless refresh is set).
 */
interface GetVideoDetailsForNewsScreenDataUseCase {
    suspend operator fun invoke(videoId: String, entityId: String, refresh: Boolean): Result<List<Video>>
}
