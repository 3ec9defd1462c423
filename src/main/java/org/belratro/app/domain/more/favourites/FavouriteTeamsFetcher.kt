/*
 * Takes no arguments and no refresh flag; answers a List<Team> inside Result.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team

/**
 * Loads the user's favourite teams.
 */
interface FavouriteTeamsFetcher {
    suspend operator fun invoke(): Result<List<Team>>
}
