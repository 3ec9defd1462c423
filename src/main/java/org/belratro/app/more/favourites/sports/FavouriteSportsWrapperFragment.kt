/*
 * Hosts the sports favourites page. createFragment supplies the inner FavouriteSportsFragment, and
 * that fragment reaches the chosen sports through sportsSource, which is backed by the view
 * model's selection.
 */
package org.belratro.app.more.favourites.sports

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.data.model.content.Sport
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.favourites.FavouritesPageWrapperFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.components.fragment.favourites.sports.FavouriteSportsFragment

/**
 * The title string goes to the base class; Host lets the inner sports fragment reach sportsSource.
 */
class FavouriteSportsWrapperFragment : FavouritesPageWrapperFragment(
    AthletesStrings.favouriteSportsTitle
), FavouriteSportsFragment.Host {
    override fun createFragment(): FavouriteSportsFragment {
        return FavouriteSportsFragment()
    }

    /**
     * Created on first access without locking, since NONE skips synchronisation, so it must be
     * read from one thread. ViewModelProvider scoped to this fragment returns the same instance
     * across configuration changes.
     */
    override val viewModel: FavouriteSportsWrapperViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(FavouriteSportsWrapperViewModel::class.java)
    }

    override fun sportsSource(): FavouritesSource<Sport> {
        return viewModel.selection
    }
}
