/*
 * Specializes the shared favourites wrapper view model for teams, passing the favourite-teams
 * string, the SetFavouriteTeams use case's invoke as a function reference, and the value 1.
 */
package org.belratro.app.more.favourites.teams

import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.SetFavouriteTeams
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.favourites.FavouritesPageWrapperViewModel

class FavouriteTeamsWrapperViewModel(
	setFavouriteTeams: SetFavouriteTeams
) : FavouritesPageWrapperViewModel<Team>(AthletesStrings.favouriteTeams, setFavouriteTeams::invoke, 1)
