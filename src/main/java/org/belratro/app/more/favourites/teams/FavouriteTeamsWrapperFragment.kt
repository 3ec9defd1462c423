/*
 * Hosts the favourite-teams page inside the shared favourites page wrapper, titled with the
 * favourite-teams string. It supplies the child FavouriteTeamsFragment and answers the child's
 * Host call with the view model's selection, so both use one source.
 */
package org.belratro.app.more.favourites.teams

import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import org.belratro.app.data.model.content.Team
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.favourites.FavouritesPageWrapperFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.components.fragment.favourites.teams.FavouriteTeamsFragment

class FavouriteTeamsWrapperFragment : FavouritesPageWrapperFragment(AthletesStrings.favouriteTeamsTitle), FavouriteTeamsFragment.Host {

	/**
	 * Unsynchronized lazy lookup, so it must only be read on the main thread.
	 */
	override val viewModel: FavouriteTeamsWrapperViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this).get(FavouriteTeamsWrapperViewModel::class.java)
	}

	override fun teamsSource(): FavouritesSource<Team> {
			return viewModel.selection
		}

	override fun createFragment(): FavouriteTeamsFragment {
		return FavouriteTeamsFragment()
	}
}
