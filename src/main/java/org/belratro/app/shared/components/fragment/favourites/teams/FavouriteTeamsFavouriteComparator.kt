/*
 * Orders teams so that those the view model reports as favourite for the query come first; ties
 * return zero, so a stable sort keeps their earlier order.
 */
package org.belratro.app.shared.components.fragment.favourites.teams

import org.belratro.app.data.model.content.Team

class FavouriteTeamsFavouriteComparator(
    private val viewModel: FavouriteTeamsViewModel,
    private val query: String
): Comparator<Team> {

    /**
     * Sorts [Team]s so that favourites appear first
     */
    override fun compare(a: Team, b: Team) = compareValues(
        viewModel.isFavouriteTeam(query, b),
        viewModel.isFavouriteTeam(query, a)
    )
}
