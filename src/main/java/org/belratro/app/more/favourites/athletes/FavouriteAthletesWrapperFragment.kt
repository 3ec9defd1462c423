/*
 * Hosts the shared athletes favourites page and supplies it with the athlete selection held by
 * this page's view model.
 */
package org.belratro.app.more.favourites.athletes

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.more.MoreResources
import org.belratro.app.more.favourites.FavouritesPageWrapperFragment
import org.belratro.app.shared.components.fragment.favourites.athletes.FavouriteAthletesFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource

class FavouriteAthletesWrapperFragment :
    FavouritesPageWrapperFragment(MoreResources.favouriteAthletesPage),
    FavouriteAthletesFragment.Host {

    /**
     * The view model is scoped to this fragment and created on first access.
     */
    override val viewModel: FavouriteAthletesWrapperViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FavouriteAthletesWrapperViewModel::class.java]
    }

    override fun createFragment() = FavouriteAthletesFragment()

    /**
     * The child fragment reads its athletes through this host method.
     */
    override fun athletesSource(): FavouritesSource<Athlete> = viewModel.selection
}
