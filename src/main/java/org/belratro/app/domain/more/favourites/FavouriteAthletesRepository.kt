/*
 * Takes no arguments and answers a List<Athlete> inside Result; there is no refresh flag.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete

/**
 * Loads the user's favourite athletes.
 */
interface FavouriteAthletesRepository {
    suspend operator fun invoke(): Result<List<Athlete>>
}
