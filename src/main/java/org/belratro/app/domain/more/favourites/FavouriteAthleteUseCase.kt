/*
 * The single-athlete counterpart of AthleteFavouritesUseCase; the Boolean picks add or remove, and
 * the answer has a Unit payload.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete

/**
 * Adds an athlete to the favourites or removes it.
 */
interface FavouriteAthleteUseCase {
    suspend operator fun invoke(athlete: Athlete, favourite: Boolean): Result<Unit>
}
