/*
 * Shows an event's news list, with sort and sport filter controls, ads and news rows. onCreate
 * sets the event from the arguments and then refreshes the data. onViewCreated starts the ads,
 * binds the list controller to the recycler and the view model's items, and collects one-off
 * events. The sport filter works as a loop: the filter control calls emitOpenSportsSelector, the
 * OpenSportsSelector event opens the selector dialog, and onItemSelected passes the chosen id to
 * selectSport. Taps on content rows go straight to the navigation helpers. Ad views and sort
 * toggles go to the view model.
 */
package org.belratro.app.events.details.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToTopicPageDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsNewsBinding
import org.belratro.app.events.details.news.list.ScheduleDetailsNewsController
import org.belratro.app.events.details.showSportsSelector
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.media.MediaManager

/**
 * The news page of an event's details: the event's news, sorted by date and filtered by sport.
 */
@AndroidEntryPoint
class ScheduleDetailsNewsFragment :
    BaseFragment<ScheduleDetailsNewsViewModel, FragmentScheduleDetailsNewsBinding>(R.layout.fragment_schedule_details_news),
    SelectorListener {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    lateinit var getSports: SportsUseCase

    @Inject
    lateinit var getEventDetailsNews: GetEventDetailsScreenData

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData

    @Inject
    lateinit var getWatchHistory: GetWatchHistory

    /**
     * The factory closes over the injected use cases. It first runs when onCreate reads viewModel,
     * which is after injection.
     */
    override val viewModel: ScheduleDetailsNewsViewModel by viewModels {
        viewModelFactory {
            initializer {
                ScheduleDetailsNewsViewModel(getSports, getEventDetailsNews, adManager, analyticsManager, refreshLocalWatchHistoryData, getWatchHistory)
            }
        }
    }

    /**
     * Built lazily on first use in onViewCreated, which is after viewModel can be read. One
     * controller serves this fragment instance and is bound again each time a new view is created.
     */
    private val controller by lazy {
        ScheduleDetailsNewsController(
            onSortingModeControlClicked = viewModel::toggleSortOrder,
            onSportFilterControlClicked = viewModel::emitOpenSportsSelector,
            onArticleSelected = this::navigateToArticleDetails,
            onTopicPageSelected = this::navigateToTopicPageDetails,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is set first; the refresh then loads the sports and the event again.
        viewModel.loadEvent(requireArguments().getString(ARGUMENT_EVENT_ID).orEmpty())
        // Both calls sit in onCreate, so recreating only the view does not reload the news.
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAds(this)
        // The layout manager is set before the controller is attached, so the recycler can lay out
        // the first rows it receives.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // The controller gets the view's lifecycle owner, not the fragment's, because the recycler
        // belongs to this view and goes away with it.
        controller.initialize(viewLifecycleOwner, binding.rvList, viewModel.items)
        // Events are collected in the view lifecycle scope. Only OpenSportsSelector is handled,
        // and any other event type passes through unused.
        viewModel.events.onEach { event ->
            if (event is ScheduleDetailsNewsViewModel.ScheduleEvent.OpenSportsSelector) {
                showSportsSelector(event.sports, event.selectedSportId)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The position is ignored and only the id is used. For example, picking the first entry passes
     * "ALL_SPORTS" to selectSport.
     */
    override fun onItemSelected(position: Int, id: String) {
        viewModel.selectSport(id)
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "eventId"

        /**
         * The event id travels in the arguments so it survives recreation by the system.
         */
        fun newInstance(eventId: String) =
            ScheduleDetailsNewsFragment().apply { arguments = bundleOf(ARGUMENT_EVENT_ID to eventId) }
    }
}
