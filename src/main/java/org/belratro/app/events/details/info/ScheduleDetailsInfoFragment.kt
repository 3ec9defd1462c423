/*
 * Shows an event's info text. The view model is built from injected dependencies, and the load
 * starts in onCreate with the event id from the arguments. When the view exists, the id LiveData
 * is bound to the label, and the UI state flow is collected. Each Refresh state runs loadEvent
 * again with the same id. LiveData delivers its latest value to a new observer, so a load that
 * finished before the view was created still shows up.
 */
package org.belratro.app.events.details.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.event.GetEventDetailsInfoUseCase
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsInfoBinding
import org.belratro.media.MediaManager

/**
 * The info page of an event's details: names the event's info content; a refresh loads it again.
 */
@AndroidEntryPoint
class ScheduleDetailsInfoFragment :
    BaseFragment<ScheduleDetailsInfoViewModel, FragmentScheduleDetailsInfoBinding>(R.layout.fragment_schedule_details_info) {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    lateinit var getEventDetailsInfo: GetEventDetailsInfoUseCase

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The factory captures the injected fields. viewModels is lazy, so the view model is first
     * built when onCreate reads it, and by then Hilt has already injected those fields.
     */
    override val viewModel: ScheduleDetailsInfoViewModel by viewModels {
        viewModelFactory {
            initializer { ScheduleDetailsInfoViewModel(getEventDetailsInfo, remoteConfigManager, analyticsManager) }
        }
    }

    /**
     * This re-reads the arguments on every access. A missing id becomes an empty string, not null,
     * and that empty string is what loadEvent receives.
     */
    private val eventId: String
        get() = requireArguments().getString(ARGUMENT_EVENT_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load runs in onCreate, so it runs once per fragment instance and not again each time
        // only the view is rebuilt.
        viewModel.loadEvent(eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getIdLiveData().observe(viewLifecycleOwner) { binding.tvInfo.text = it }
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view. Any state other than Refresh is ignored here.
        viewModel.getUiState().onEach { state ->
            if (state == ScheduleDetailsInfoViewModel.UiState.Refresh) viewModel.loadEvent(eventId)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "eventId"

        /**
         * The id goes into the arguments bundle because the system recreates fragments through
         * their no-argument constructor and restores only the arguments.
         */
        fun newInstance(eventId: String) =
            ScheduleDetailsInfoFragment().apply { arguments = bundleOf(ARGUMENT_EVENT_ID to eventId) }
    }
}
