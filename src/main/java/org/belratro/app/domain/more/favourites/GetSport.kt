/*
 * Takes the sport's String id, whereas GetSportDetails is keyed by the sport's code.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Loads a sport.
 */
interface GetSport {
    suspend operator fun invoke(id: String): Result<Sport>
}
