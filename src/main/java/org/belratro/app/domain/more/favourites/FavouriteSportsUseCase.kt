/*
 * Takes no arguments and no refresh flag; the List<Sport> comes back inside Result.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Loads the user's favourite sports.
 */
interface FavouriteSportsUseCase {
    suspend operator fun invoke(): Result<List<Sport>>
}
