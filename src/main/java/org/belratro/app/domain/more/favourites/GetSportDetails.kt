/*
 * The one-shot form: GetSportDetailsUseCase takes the same code but answers a Flow of DataResponse
 * instead of a single Result.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.more.SportDetailsPayload

/**
 * Loads a sport's details page by the sport's code.
 */
interface GetSportDetails {
    suspend operator fun invoke(code: String): Result<SportDetailsPayload>
}
