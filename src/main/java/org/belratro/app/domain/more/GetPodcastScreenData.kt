/*
 * A suspend operator that takes only the refresh flag and answers a PodcastListResponse inside
 * Result.
 */
package org.belratro.app.domain.more

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.more.PodcastListResponse

/**
 * Loads the podcasts page (from the cache unless refresh is set).
 */
interface GetPodcastScreenData {
    suspend operator fun invoke(refresh: Boolean): Result<PodcastListResponse>
}
