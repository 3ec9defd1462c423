/*
 * Takes the same String event id as GetEventDetailsScreenData, but answers an EventDetailsInfo
 * rather than the whole EventDetails.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.events.EventDetailsInfo

/**
 * Loads the info tab of a sport event's details page.
 */
interface GetEventDetailsInfoUseCase {
    suspend operator fun invoke(id: String): Result<EventDetailsInfo>
}
