/*
 * Favourite sports page: it gets a fragment-scoped view model, takes its sports source from an
 * enclosing Host and wires the list, header and refresh views through the base class. It shows an
 * error for each load or retry event the view model emits.
 */
package org.belratro.app.shared.components.fragment.favourites.sports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.data.model.content.Sport
import org.belratro.app.shared.R
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.databinding.FragmentFavouriteSportsBinding

class FavouriteSportsFragment : BaseFavouritesFragment<Sport, FavouriteSportsViewModel, FragmentFavouriteSportsBinding>(R.layout.fragment_favourite_sports) {

    override val source: FavouritesSource<Sport>
        get() {
            // Tries the direct parent as Host, then the grandparent. If neither is a Host, the
            // unchecked cast throws.
            return (parentFragment as? Host)?.sportsSource() ?: (requireParentFragment().parentFragment as Host).sportsSource()
        }

    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider(this) keeps one instance per fragment across configuration changes.
        ViewModelProvider(this)[FavouriteSportsViewModel::class.java]
    }

    override val viewModel: FavouriteSportsViewModel
        get() = viewModelLazy

    private fun handleAction(action: FavouriteSportsViewModel.FavouriteSportsEvent) = when (action) {
        FavouriteSportsViewModel.FavouriteSportsEvent.ShowLoadError -> showError()
        FavouriteSportsViewModel.FavouriteSportsEvent.ShowRetryPrompt -> showError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(
            binding.rvSports,
            binding.fsvHeader,
            binding.srlSports
        )

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewModelLazy.events.onEach { action ->
            handleAction(action)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    interface Host {
        fun sportsSource(): FavouritesSource<Sport>
    }
}
