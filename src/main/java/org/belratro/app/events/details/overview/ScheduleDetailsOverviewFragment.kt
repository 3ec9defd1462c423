/*
 * Shows an event's overview list: the streams on now, the association banner, highlights, content
 * strips, section cards and ads. The view model is built from injected use cases and managers.
 * onCreate starts loading the event from the id in the arguments. onViewCreated starts the ads and
 * binds the list controller to the recycler and the view model's items. Each content callback of
 * the controller opens the matching details screen through a navigation helper. Ad views are
 * reported back to the view model for tracking.
 */
package org.belratro.app.events.details.overview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToTopicPageDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsOverviewBinding
import org.belratro.app.events.details.overview.list.ScheduleDetailsOverviewController
import org.belratro.media.MediaManager

/**
 * The overview page of an event's details: the streams now on, highlights, content and ads.
 */
@AndroidEntryPoint
class ScheduleDetailsOverviewFragment :
    BaseFragment<ScheduleDetailsOverviewViewModel, FragmentScheduleDetailsOverviewBinding>(R.layout.fragment_schedule_details_overview) {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    lateinit var getEventDetailsOverview: GetEventDetailsScreenData

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData

    @Inject
    lateinit var getWatchHistory: GetWatchHistory

    /**
     * The factory captures the injected fields. It runs on the first read of viewModel in
     * onCreate, which comes after Hilt injection.
     */
    override val viewModel: ScheduleDetailsOverviewViewModel by viewModels {
        viewModelFactory {
            initializer {
                ScheduleDetailsOverviewViewModel(
                    getEventDetailsOverview, adManager, remoteConfigManager, analyticsManager, refreshLocalWatchHistoryData, getWatchHistory,
                )
            }
        }
    }

    /**
     * Built lazily on first use in onViewCreated. The instance is reused across view recreations
     * and bound again to each new recycler by initialize.
     */
    private val controller by lazy {
        ScheduleDetailsOverviewController(
            onAssociationSelected = {},
            onArticleSelected = this::navigateToArticleDetails,
            onTopicPageSelected = this::navigateToTopicPageDetails,
            onAthleteSelected = this::navigateToAthleteDetails,
            onEventSelected = this::navigateToScheduleDetails,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onOriginalSelected = this::navigateToOriginalDetails,
            onPodcastSelected = this::navigateToPodcastDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only loadEvent runs here, with no separate refresh call. It sits in onCreate, so
        // rebuilding the view does not reload the event.
        viewModel.loadEvent(requireArguments().getString(ARGUMENT_EVENT_ID).orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ads are requested on every view creation, before the list is attached.
        viewModel.loadAds(this)
        // Set before initialize, so the recycler has a layout manager when its first rows come in.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // The view's lifecycle owner ties the binding to this view rather than to the fragment,
        // which can outlive several views.
        controller.initialize(viewLifecycleOwner, binding.rvList, viewModel.items)
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "eventId"

        fun newInstance(eventId: String) =
            ScheduleDetailsOverviewFragment().apply { arguments = bundleOf(ARGUMENT_EVENT_ID to eventId) }
    }
}
