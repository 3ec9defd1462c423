/*
 * Takes the whole List<Team> in one call and answers with a Unit payload.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team

/**
 * Saves the user's favourite teams.
 */
interface SetFavouriteTeams {
    suspend operator fun invoke(teams: List<Team>): Result<Unit>
}
