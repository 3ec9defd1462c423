/*
 * Takes the original series' String id and suspends; the yes-or-no answer is a Boolean inside
 * Result.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result

/**
 * Tells whether the original series of the given id is a favourite of the user.
 */
interface IsOriginalFavouriteUseCase {
    suspend operator fun invoke(id: String): Result<Boolean>
}
