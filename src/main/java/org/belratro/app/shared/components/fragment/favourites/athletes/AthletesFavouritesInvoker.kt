/*
 * Exposes the favourite-athletes repository as a suspend function: each call invokes the
 * repository and returns its Result unchanged.
 */
package org.belratro.app.shared.components.fragment.favourites.athletes

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.favourites.FavouriteAthletesRepository

class AthletesFavouritesInvoker(
    private val repository: FavouriteAthletesRepository,
) : suspend () -> Result<List<Athlete>> {
    override suspend fun invoke(): Result<List<Athlete>> = repository()
}
