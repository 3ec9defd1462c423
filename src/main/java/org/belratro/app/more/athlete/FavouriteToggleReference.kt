/*
 * Wraps FavouriteAthleteUseCase as a suspend function object, so it can be handed around wherever
 * a (Athlete, Boolean) -> Result<Unit> is expected.
 */
package org.belratro.app.more.athlete

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.favourites.FavouriteAthleteUseCase

/**
 * Bound reference to [FavouriteAthleteUseCase.invoke].
 */
class FavouriteToggleReference(
    private val useCase: FavouriteAthleteUseCase
) : suspend (Athlete, Boolean) -> Result<Unit> {

    /**
     * Passes both arguments through unchanged and returns the use case's Result as is.
     */
    override suspend fun invoke(athlete: Athlete, favourite: Boolean): Result<Unit> =
        useCase(athlete, favourite)
}
