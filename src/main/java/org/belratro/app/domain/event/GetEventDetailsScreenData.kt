/*
 * Takes an event's String id and answers the whole EventDetails; GetEventDetailsInfoUseCase serves
 * only the info tab for the same id.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.events.EventDetails

/**
 * Loads a sport event's details page.
 */
interface GetEventDetailsScreenData {
    suspend operator fun invoke(id: String): Result<EventDetails>
}
