/*
 * Shows the details of an original series chosen by the id in the navigation arguments. The view
 * model is built from an injected factory with that id, and everything else goes through it.
 * onViewCreated wires the toolbar, fades the header image as the app bar moves, fills the season
 * pager, hooks up swipe to refresh and collects one-off UI events, all tied to the view lifecycle.
 * The options menu holds a favourite item run by a FavouriteComponent. Events either open a video
 * or show a snackbar whose action calls back into the view model.
 */
package org.belratro.app.watch.original

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.shared.components.favourite.FavouriteComponent
import org.belratro.app.utilities.extensions.bindAlpha
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentOriginalDetailsBinding
import org.belratro.app.watch.original.OriginalDetailsViewModel.UiEvent
import org.belratro.media.MediaManager

@AndroidEntryPoint
class OriginalDetailsFragment : BaseFragment<OriginalDetailsViewModel, FragmentOriginalDetailsBinding>(R.layout.fragment_original_details) {
    @Inject
    override lateinit var mediaManager: MediaManager
    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy
    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    private val args by navArgs<OriginalDetailsFragmentArgs>()
    @Inject
    lateinit var originalDetailsViewModelFactory: OriginalDetailsViewModel.DetailsViewModelFactory
    /**
     * The view model is created on first access. Its factory lambda reads the injected factory and
     * args.id, so it must not run before injection or without navigation arguments.
     */
    override val viewModel by viewModels<OriginalDetailsViewModel> {
        OriginalDetailsViewModel.provideFactory(originalDetailsViewModelFactory, args.id)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.original, menu)
        val favouriteItem = menu.findItem(R.id.favourite_original_details_item)
        // This is usually the first use of favouriteComponent, so the lazy block runs here and
        // needs the fragment attached and the view model available.
        favouriteComponent.attach(this, favouriteItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Selecting the item only installs the retry handler here. Returning true consumes the
            // selection so the superclass never sees it.
            R.id.favourite_original_details_item -> {
                // A failed favourite toggle offers a retry through the snackbar
                favouriteComponent.setRetryHandler { retry ->
                    findNavigator()?.showSnackbar(
                        getString(R.string.error),
                        R.string.retry,
                        retry
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The component is created once, on first use, and keeps the view model's favourite object for
     * the fragment's lifetime.
     */
    private val favouriteComponent by lazy {
        FavouriteComponent(requireContext(), viewModel.favourite)
    }

    /**
     * Reads straight through to the view model on each access and may be null. Nothing is cached
     * in the fragment.
     */
    val originalSeries: OriginalSeriesResponse?
        get() = viewModel.watchData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarHost = binding.originalMtHeader
        setupToolbar(toolbarHost, showBackButton = true)

        val appBar = binding.originalAblHeader
        val toolbar = binding.originalMtHeader

        // bindAlpha hands the callback an alpha value, which is copied onto the header image so
        // the image follows the app bar and toolbar.
        appBar.bindAlpha(toolbar) {
            binding.originalHeaderImage.alpha = it
        }

        // An empty season list is ignored, so the current adapter stays. Each non-empty emission
        // replaces the adapter with a new one. Collection stops when the view is destroyed.
        viewModel.seasonList.onEach {
            if (it.isNotEmpty()) {
                binding.originalViewPager.adapter = OriginalPagerAdapter(
                    fragment = this,
                    seasons = it
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.originalSwipeRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        // The tabs follow whichever adapter the pager holds, so they fill in later when the season
        // flow sets an adapter.
        binding.originalTabLayout.setupWithViewPager(binding.originalViewPager)
        viewModel.events.onEach {
            handleEvent(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null video or trailer is ignored. When findNavigator returns null, the snackbar events are
     * dropped silently.
     */
    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.EpisodeOneClicked -> {
                val video = event.video ?: return
                navigateToVideoDetails(video)
            }
            is UiEvent.TrailerClicked -> {
                val video = event.trailer ?: return
                navigateToVideoDetails(video)
            }
            is UiEvent.ShowFavouriteAddedSnackbar -> {
                val controller = findNavigator() ?: return
                controller.showSnackbar(
                    message = getString(R.string.generic_favourite_original_added, event.name),
                    text = R.string.undo,
                    action = event.undoAction
                )
            }
            is UiEvent.ShowFavouriteRemovedSnackbar -> {
                val controller = findNavigator() ?: return
                controller.showSnackbar(
                    message = getString(R.string.generic_favourite_original_removed, event.name),
                    text = R.string.undo,
                    action = event.undoAction
                )
            }
            // The Idle event shows the generic error snackbar, and its retry action calls
            // refreshData.
            UiEvent.Idle -> {
                val controller = findNavigator() ?: return
                controller.showSnackbar(
                    message = getString(R.string.error),
                    text = R.string.retry,
                    action = viewModel::refreshData
                )
            }
        }
    }

    enum class SeasonMode {
        ALL_SEASONS,
        SEASON
    }
}
