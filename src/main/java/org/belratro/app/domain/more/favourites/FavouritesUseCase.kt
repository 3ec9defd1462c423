/*
 * Changes one sport at a time, with the Boolean choosing add or remove; SetFavouriteSports saves a
 * whole list instead.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Adds a sport to the favourites or removes it.
 */
interface FavouritesUseCase {
    suspend operator fun invoke(sport: Sport, favourite: Boolean): Result<Unit>
}
