/*
 * Takes the whole List<Sport> in one call, unlike FavouritesUseCase, which changes one sport.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Saves the user's favourite sports.
 */
interface SetFavouriteSports {
    suspend operator fun invoke(sports: List<Sport>): Result<Unit>
}
