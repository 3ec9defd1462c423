package org.belratro.app.main.deeplink

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.NavigationUtils
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.main.LayoutRes
import org.belratro.app.main.StringRes
import org.belratro.app.main.databinding.DeeplinkNavigatorBinding
import org.belratro.app.main.deeplink.DeeplinkNavigatorViewModel.NavigationTarget

@AndroidEntryPoint
class DeeplinkNavigatorFragment : BaseFragment(LayoutRes.deeplink_navigator) {

    private val navArgs by navArgs<DeeplinkNavigatorArgs>()

    @Inject lateinit var deeplinkNavigatorViewModelFactory: DeeplinkNavigatorViewModel.AssistedFactory

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * The view model is created on first access, after navArgs can be read, so the deeplink string
     * from the nav arguments becomes its constructor argument.
     */
    override val viewModel: DeeplinkNavigatorViewModel by viewModels {
        DeeplinkNavigatorViewModel.provideFactory(
            deeplinkNavigatorViewModelFactory,
            navArgs.deeplink
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            toolbar = (binding() as DeeplinkNavigatorBinding).toolbarLayout.toolbar,
            showBackBtn = true
        )

        // Collection is tied to the view lifecycle, so events stop when the view is destroyed and
        // no navigation runs against a dead view.
        viewModel.navigationEvents().onEach { event ->
            handleNavigation(event)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Processing starts only after the collector above is attached, so the first navigation
        // event is not emitted before anyone listens.
        viewModel.processDeeplink()
    }

    private fun handleNavigation(event: NavigationTarget) {
        // When no controller is found, the event is dropped and nothing navigates.
        val controller = NavigationUtils.getNavigationController(this)
        controller?.navigate {
            when (event) {
                NavigationTarget.NavigateToHome -> NavigationUtils.navigateToHome(this)
                NavigationTarget.NavigateToOnboarding -> NavigationUtils.navigateToOnboarding(this)
                NavigationTarget.NavigateToEvents -> NavigationUtils.navigateToEvents(this)
                is NavigationTarget.NavigateToScheduleDetails ->
                    NavigationUtils.navigateToScheduleDetails(this, event.eventId, event.date)
                NavigationTarget.NavigateToInvalid -> NavigationUtils.navigateToInvalid(this)
                is NavigationTarget.NavigateToVideoDetails -> NavigationUtils.navigateToVideoDetails(this, event.id)
                is NavigationTarget.NavigateToLiveStreamDetails -> NavigationUtils.navigateToLiveStreamDetails(this, event.id)
                NavigationTarget.NavigateToLiveChannel -> NavigationUtils.navigateToLiveChannel(this)
                NavigationTarget.NavigateToOriginalSeries -> NavigationUtils.navigateToOriginalSeries(this)
                is NavigationTarget.NavigateToOriginalDetails ->
                    NavigationUtils.navigateToOriginalDetails(this, event.id)
                NavigationTarget.NavigateToAllGames -> NavigationUtils.navigateToAllGames(this)
                NavigationTarget.NavigateToMore -> NavigationUtils.navigateToMore(this)
                is NavigationTarget.NavigateToNews -> {
                    // The news destination needs a base URL from string resources plus the remote
                    // config, alongside the item id.
                    val url = this.getString(StringRes.more_news)
                    NavigationUtils.navigateToNews(
                        this,
                        url,
                        remoteConfigManager,
                        event.id
                    )
                }
                is NavigationTarget.NavigateToArticleDetails ->
                    NavigationUtils.navigateToArticleDetails(this, event.id)
                NavigationTarget.NavigateToAthletes -> NavigationUtils.navigateToAthletes(this)
                is NavigationTarget.NavigateToAthleteDetails ->
                    NavigationUtils.navigateToAthleteDetails(this, event.id)
                NavigationTarget.NavigateToPodcasts -> NavigationUtils.navigateToPodcasts(this)
                is NavigationTarget.NavigateToPodcastDetails ->
                    NavigationUtils.navigateToPodcastDetails(this, event.id)
                NavigationTarget.NavigateToSports -> NavigationUtils.navigateToSports(this)
                is NavigationTarget.NavigateToSportDetails ->
                    NavigationUtils.navigateToSportDetails(this, event.id)
                is NavigationTarget.NavigateToFavourites -> NavigationUtils.navigateToFavourites(this)
                is NavigationTarget.NavigateToSettings -> NavigationUtils.navigateToSettings(this)

                is NavigationTarget.NavigateToWeb -> NavigationUtils.navigateToWeb(this, "Story", event.id)

                // This branch does nothing, so the screen stays on this fragment with only the
                // toolbar back button.
                NavigationTarget.NavigateToUnknown -> {
                    // Unknown deeplinks are ignored
                }
            }
        }
    }
}
