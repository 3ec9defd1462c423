/*
 * Shows the podcast list screen. The adapter gets its items from the view model's items flow,
 * turned into LiveData. Views, toolbar and refresh are set up in onViewCreated, and one-off view
 * model events are collected for as long as the view lives. Toolbar reselection and
 * swipe-to-refresh both go through initializeData, which refreshes the list and requests an ad.
 * Tapping a podcast platform resolves a configured link and tries to open it or a Play Store page.
 * If neither opens, it falls back to openPackage, and the click is always tracked.
 */
package org.belratro.app.more.podcast

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.MoreAttrs
import org.belratro.app.more.databinding.FragmentPodcastsBinding
import org.belratro.app.more.podcast.list.PodcastsController
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.openPackage
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.fragment.MediaFragment
import org.belratro.media.MediaManager

class PodcastsFragment : MediaFragment<PodcastsViewModel, FragmentPodcastsBinding>(LayoutIds.fragment_podcasts) {
    @Inject override lateinit var mediaManager: MediaManager
    @Inject override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy
    @Inject override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /**
     * The view model is built on first access, and showAd runs only then, with this fragment as
     * its argument. LazyThreadSafetyMode.NONE assumes every access comes from the main thread.
     */
    override val viewModel: PodcastsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(PodcastsViewModel::class.java)
            .also { createdViewModel -> createdViewModel.showAd(this) }
    }

    /**
     * onAdViewed refers to viewModel, so building the controller also creates the view model. Each
     * platform callback differs only in the PodcastSource it passes.
     */
    val controller: PodcastsController by lazy {
        PodcastsController(
            onPodcastSelected = this::navigateToPodcastDetails,
            onSpotifySelected = { openPodcastApp(PodcastSource.SPOTIFY) },
            onGooglePodcastsSelected = { openPodcastApp(PodcastSource.GOOGLE_PODCAST) },
            onPodbeanSelectListener = { openPodcastApp(PodcastSource.PODBEAN) },
            onCastboxSelectListener = { openPodcastApp(PodcastSource.CASTBOX) },
            onPocketCastsSelectListener = { openPodcastApp(PodcastSource.POCKET_CASTS) },
            onStitcherSelectListener = { openPodcastApp(PodcastSource.STITCHER) },
            onAdViewed = viewModel::trackAdViewed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupToolbar(
                appBar.toolbar,
                title = AthletesStrings.podcasts_title,
                showBackButton = true
            ) {
                // Passes initializeData to scrollToTop, so a toolbar tap both scrolls the list and
                // reloads the data.
                binding.rvPodcasts.scrollToTop { initializeData() }
            }
            controller.initialize(
                lifecycleOwner = viewLifecycleOwner,
                recyclerView = rvPodcasts,
                items = viewModel.items.asLiveData(),
            )

            scrollToTopButton.setRecyclerView(rvPodcasts)
            swipeRefresh.setOnRefreshListener { initializeData() }
            // Collection runs in the view lifecycle's scope, so it stops when the view is
            // destroyed and starts again on the next onViewCreated.
            viewModel.events
                .onEach(::handleViewModelEvent)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            applyDefaultBehaviour(rvPodcasts, requireContext().dimen(MoreAttrs.list_padding))
        }
    }

    private fun initializeData() {
        viewModel.refreshData(true)
        viewModel.showAd(this)
    }

    private fun handleViewModelEvent(viewEvent: PodcastsViewModel.ViewEvent) =
        when (viewEvent) {
            PodcastsViewModel.ViewEvent.Dismissed -> {
                // If findNavigator returns null, no dialog is shown and the event is dropped. The
                // dialog's action refreshes the data again.
                findNavigator()?.showDialog(
                    title = AthletesStrings.dialog_title,
                    message = AthletesStrings.dialog_message
                ) { viewModel.refreshData(true) }
            }
        }

    private fun openPodcastApp(source: PodcastSource) {
        val podcastLink = viewModel.getConfigValue(source.linkConfigKey)
        // This is true only if the package manager returns a launch intent for the source's
        // package.
        val hasApp = requireContext()
            .packageManager
            .getLaunchIntentForPackage(source.packageName) != null
        // Uses the podcast link when the app is installed, otherwise the app's Play Store page
        val didOpen = !podcastLink.isNullOrBlank() && try {
            // A null or blank link skips this call entirely and counts as not opened. Example:
            // SPOTIFY with a link but without the app installed opens the Play Store details URL
            // for source.packageName.
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(
                        Uri.parse(if (hasApp) podcastLink else "https://play.google.com/store/apps/details?id=${source.packageName}")
                    )
            )
            true
        } catch (e: ActivityNotFoundException) {
            // No activity could handle the VIEW intent, so the openPackage fallback below runs.
            false
        }
        if (!didOpen)
            requireContext().openPackage(packageName = source.packageName)
        // This runs on every path, whether the link, the Play Store page or the fallback was used.
        viewModel.trackLinkClicked(
            linkName = source.name,
            tag = source.packageName
        )
    }
}
