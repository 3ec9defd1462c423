/*
 * Takes the athlete's String id, as AthleteUseCase does, but answers the page's AthleteDetailsData
 * rather than the bare Athlete.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.more.AthleteDetailsData

/**
 * Loads an athlete's details page.
 */
interface AthleteDetailsUseCase {
    suspend operator fun invoke(id: String): Result<AthleteDetailsData>
}
