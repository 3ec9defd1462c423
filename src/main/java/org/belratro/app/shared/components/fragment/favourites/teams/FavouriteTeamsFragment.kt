/*
 * Shows a list of favourite teams and turns view-model events into navigation, dialogs and team
 * selections. On view creation the base class is handed the list, header and refresh views, and
 * event collection starts. Selected teams go to a FavouritesSource supplied by an enclosing host
 * fragment, and a confirmed team change is passed back to the view model.
 */
package org.belratro.app.shared.components.fragment.favourites.teams

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.data.model.content.Team
import org.belratro.app.shared.LayoutRes
import org.belratro.app.shared.SharedStrings
import org.belratro.app.base.utilities.navigateBack
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.databinding.FragmentFavouriteTeamsBinding
import org.belratro.app.utilities.extensions.showConfirmation

class FavouriteTeamsFragment : BaseFavouritesFragment<Team, FavouriteTeamsViewModel, FragmentFavouriteTeamsBinding>(LayoutRes.fragment_favourite_teams) {

    /**
     * NONE skips locking, so the first read must not race across threads; the provider keeps one
     * instance per fragment.
     */
    override val viewModel: FavouriteTeamsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FavouriteTeamsViewModel::class.java]
    }

    // The host is the direct parent or, failing that, the grandparent fragment.
    override val source: FavouritesSource<Team>
        get() =
            (
                parentFragment as? FavouriteTeamsFragment.Host
                    ?: requireParentFragment()
                        .parentFragment
                        as FavouriteTeamsFragment.Host
            ).teamsSource()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding.rvTeams, binding.fsvHeader, binding.srlTeams)
        // Collecting on the view lifecycle stops events after the view is destroyed and starts a
        // fresh collector when it is recreated.
        viewModel.events.onEach(::dispatchEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun dispatchEvent(event: FavouriteTeamsViewModel.Event) {
        when (event) {
            FavouriteTeamsViewModel.Event.Reset -> showError()
            FavouriteTeamsViewModel.Event.Back -> navigateBack()
            FavouriteTeamsViewModel.Event.ChangeTeamConfirmation -> showTeamChangeConfirmation()
            is FavouriteTeamsViewModel.Event.SelectTeam -> source.select(event.team)
        }
    }

    /**
     * Only confirming calls back into the view model; cancelling triggers no callback from here.
     */
    private fun showTeamChangeConfirmation() =
        showConfirmation(
            title = SharedStrings.favourite_team_change_title,
            body = SharedStrings.favourite_team_change_message,
            ok = SharedStrings.favourite_team_change_confirm,
            cancel = SharedStrings.favourite_team_change_cancel,
            onConfirm = viewModel::confirmSelection,
        )

    /**
     * The source getter looks this up again on every read rather than caching the result.
     */
    interface Host {
        fun teamsSource(): FavouritesSource<Team>
    }
}
