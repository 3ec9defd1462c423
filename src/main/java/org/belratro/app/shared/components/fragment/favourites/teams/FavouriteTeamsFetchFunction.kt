/*
 * Adapts a FavouriteTeamsFetcher into a suspending no-argument function, so each call runs the
 * fetcher and returns its Result of teams as it is.
 */
package org.belratro.app.shared.components.fragment.favourites.teams

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.FavouriteTeamsFetcher

class FavouriteTeamsFetchFunction(
    private val receiver: FavouriteTeamsFetcher
) : suspend () -> Result<List<Team>> {
    override suspend fun invoke(): Result<List<Team>> = receiver()
}
