/*
 * Takes the series' String id and has no refresh flag, unlike GetOriginalsScreenDataUseCase for
 * the originals screen.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.OriginalSeriesResponse

/**
 * Loads an original series with its seasons.
 */
interface GetOriginalDetailsScreenData {
    suspend operator fun invoke(id: String): Result<OriginalSeriesResponse>
}
