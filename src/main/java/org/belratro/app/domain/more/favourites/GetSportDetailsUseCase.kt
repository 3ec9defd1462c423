/*
 * Not a suspend function: it hands back a Flow, which the caller collects to receive DataResponse
 * values; GetSportDetails answers the same code with one Result.
 */
package org.belratro.app.domain.more.favourites

import kotlinx.coroutines.flow.Flow
import org.belratro.app.data.model.DataResponse
import org.belratro.app.data.model.more.SportDetailsPayload

/**
 * Loads a sport's details page by the sport's code, reporting the load's progress before its
 * outcome.
 */
interface GetSportDetailsUseCase {
    operator fun invoke(code: String): Flow<DataResponse<SportDetailsPayload>>
}
