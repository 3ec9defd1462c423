/*
 * Takes the whole list at once, unlike FavouriteAthleteUseCase, which changes one athlete; the
 * answer carries a Unit payload.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete

/**
 * Saves the user's favourite athletes.
 */
interface AthleteFavouritesUseCase {
    suspend operator fun invoke(athletes: List<Athlete>): Result<Unit>
}
