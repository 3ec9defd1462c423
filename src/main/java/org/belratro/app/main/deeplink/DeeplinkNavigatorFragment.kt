/*
 * Opens the screen that a deeplink string points to, where the string arrives as a navigation
 * argument. The view model is built through an injected assisted factory that receives that
 * string. Once the view exists, the fragment sets up its toolbar with a back button and collects
 * the view model's navigation flow on the view lifecycle scope. Only after that does it ask the
 * view model to load data. handleNavigation then maps each navigation event to one navigate
 * helper. News links are the exception: they open the remote-config web address in the link's
 * language.
 */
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
import org.belratro.app.base.utilities.navigateToAllGames
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToAthletes
import org.belratro.app.base.utilities.navigateToEvents
import org.belratro.app.base.utilities.navigateToFavourites
import org.belratro.app.base.utilities.navigateToHome
import org.belratro.app.base.utilities.navigateToInvalid
import org.belratro.app.base.utilities.navigateToLiveChannel
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOnboarding
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToOriginalSeries
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToPodcasts
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToSettings
import org.belratro.app.base.utilities.navigateToSportDetails
import org.belratro.app.base.utilities.navigateToSports
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.base.utilities.navigateToWebPage
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.main.LayoutRes
import org.belratro.app.main.StringRes
import org.belratro.app.main.databinding.FragmentDeeplinkNavigatorBinding
import org.belratro.app.utilities.extensions.withLanguage

@AndroidEntryPoint
class DeeplinkNavigatorFragment : BaseFragment<DeeplinkNavigatorViewModel, FragmentDeeplinkNavigatorBinding>(LayoutRes.FRAGMENT_DEEPLINK_NAVIGATOR) {

    /**
     * Read from the fragment arguments; its deeplink string is what the view model factory below
     * is built with.
     */
    private val navArgs by navArgs<DeeplinkNavigatorArgs>()

    /**
     * Must be injected before viewModel is first read, because the lazy factory lambda uses it.
     */
    @Inject lateinit var deeplinkNavigatorViewModelFactory: DeeplinkNavigatorViewModel.AssistedFactory

    /**
     * Supplies the base web address that news events open, with the link's language applied.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Created lazily on first access, which here is in onViewCreated; the deeplink from navArgs is
     * passed with the assisted factory, so the view model is bound to the link this fragment was
     * opened with.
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
            toolbar = binding.toolbarLayout.toolbar,
            showBackButton = true
        )

        // Collection starts before loadData is called, so events produced while loading reach
        // handleNavigation; it is scoped to the view lifecycle and stops when the view is
        // destroyed.
        viewModel.navigation.onEach { event ->
            handleNavigation(event)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadData()
    }

    /**
     * Each Navigation case calls one navigate helper; cases that carry data, such as a video or an
     * athlete, pass that data on unchanged.
     */
    private fun handleNavigation(event: DeeplinkNavigatorViewModel.Navigation) {
        when (event) {
            DeeplinkNavigatorViewModel.Navigation.Home -> navigateToHome()
            DeeplinkNavigatorViewModel.Navigation.Onboarding -> navigateToOnboarding()
            DeeplinkNavigatorViewModel.Navigation.Events -> navigateToEvents()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToScheduleDetails ->
                navigateToScheduleDetails(event.event, event.initialTab)
            DeeplinkNavigatorViewModel.Navigation.Invalid -> navigateToInvalid()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToVideoDetails -> navigateToVideoDetails(event.video)
            is DeeplinkNavigatorViewModel.Navigation.NavigateToLiveStreamDetails -> navigateToLiveStreamDetails(event.liveStream)
            DeeplinkNavigatorViewModel.Navigation.LiveChannel -> navigateToLiveChannel()
            DeeplinkNavigatorViewModel.Navigation.OriginalSeriesOverview -> navigateToOriginalSeries()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToOriginalDetails ->
                navigateToOriginalDetails(event.original)
            DeeplinkNavigatorViewModel.Navigation.AllGames -> navigateToAllGames()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToNews -> {
                // The news page is the web site's, in the language of the link.
                val title = this.getString(StringRes.more_news)
                // For example, if event.language is a language code, that code is applied to the
                // configured web address before the page opens under the more news title.
                navigateToWebPage(title, remoteConfigManager.webUrl.withLanguage(event.language))
            }
            is DeeplinkNavigatorViewModel.Navigation.NavigateToArticleDetails ->
                navigateToArticleDetails(event.article)
            DeeplinkNavigatorViewModel.Navigation.Athletes -> navigateToAthletes()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToAthleteDetails ->
                navigateToAthleteDetails(event.athlete)
            DeeplinkNavigatorViewModel.Navigation.Podcasts -> navigateToPodcasts()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToPodcastDetails ->
                navigateToPodcastDetails(event.podcast)
            DeeplinkNavigatorViewModel.Navigation.Sports -> navigateToSports()
            is DeeplinkNavigatorViewModel.Navigation.NavigateToSportDetails ->
                navigateToSportDetails(event.sport)
            DeeplinkNavigatorViewModel.Navigation.Favourites -> navigateToFavourites()
            DeeplinkNavigatorViewModel.Navigation.Settings -> navigateToSettings()

            is DeeplinkNavigatorViewModel.Navigation.NavigateToWeb -> navigateToWebPage("Story", event.url)

            // Unknown and Empty trigger no navigation, so the fragment stays where it is; Invalid,
            // by contrast, navigates to the invalid screen.
            DeeplinkNavigatorViewModel.Navigation.Unknown, DeeplinkNavigatorViewModel.Navigation.Empty -> {
                // Unknown deeplinks are ignored
            }
        }
    }
}
