/*
 * Loads one Video by its String id, with no refresh flag.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads a video.
 */
interface GetVideo {
    suspend operator fun invoke(id: String): Result<Video>
}
