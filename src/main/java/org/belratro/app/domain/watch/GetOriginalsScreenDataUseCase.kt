/*
 * Takes only the refresh flag and answers a HeroContent inside Result.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.HeroContent

/**
 * Loads the originals screen's content (from the cache unless refresh).
 */
interface GetOriginalsScreenDataUseCase {
    suspend operator fun invoke(refresh: Boolean): Result<HeroContent>
}
