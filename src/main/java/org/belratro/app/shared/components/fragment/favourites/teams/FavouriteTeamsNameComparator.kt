package org.belratro.app.shared.components.fragment.favourites.teams

import org.belratro.app.data.model.content.Team
import org.belratro.app.utilities.extensions.normalize

/**
 * Only the prefix match is compared, so the sort is stable and ties keep their prior order. The
 * query is matched against the normalized name, ignoring case.
 */
class FavouriteTeamsNameComparator(private val query: String) : Comparator<Team> {

    /**
     * Sorts [Team]s so that names starting with [query] come first
     */
    override fun compare(a: Team, b: Team) = compareValues(
        b.name.normalize().startsWith(query, true),
        a.name.normalize().startsWith(query, true)
    )
}
