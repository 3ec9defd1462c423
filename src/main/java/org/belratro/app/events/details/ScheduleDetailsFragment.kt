/*
 * Shows one schedule's details as a tab bar over a swipeable pager under a collapsing header. The
 * view model is built from the navigation arguments. Its tab list fills the pager and picks the
 * starting tab, and its error flag closes the screen. As the app bar collapses, its position
 * drives the title and date fade.
 */
package org.belratro.app.events.details

import android.content.Context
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
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsBinding
import org.belratro.app.utilities.extensions.bindAlpha
import org.belratro.app.utilities.extensions.dimen
import org.belratro.media.MediaManager

@AndroidEntryPoint
class ScheduleDetailsFragment : BaseFragment<ScheduleDetailsViewModel, FragmentScheduleDetailsBinding>(R.layout.fragment_schedule_details) {
    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    lateinit var eventsDetailsViewModelFactory: ScheduleDetailsViewModel.AssistedFactory

    private val navArgs: ScheduleDetailsArgs by navArgs()
    /**
     * Built lazily on first access, so the navigation arguments are read then and handed to the
     * assisted factory.
     */
    override val viewModel: ScheduleDetailsViewModel by viewModels {
        ScheduleDetailsViewModel.provideFactory(
            eventsDetailsViewModelFactory,
            navArgs.args,
        )
    }

    private var scheduleTabIndex = 0
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.mtHeader
        setupToolbar(toolbar = toolbar, showBackButton = true)

        // A true error value triggers a back press, leaving the screen; false is ignored.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it) {
                activity?.onBackPressed()
            }
        }

        // Collected only while the view exists. An empty list is skipped, so any pager adapter
        // already set stays in place, while each non-empty list replaces it.
        viewModel.tabsFlow.onEach { tabsList ->
            if (tabsList.isNotEmpty()) {
                // indexOf gives -1 when the list has no schedule tab.
                scheduleTabIndex = tabsList.indexOf(ScheduleDetailsMetadata.Tab.SCHEDULE)
                binding.vpTabs.adapter = ScheduleDetailsPagerAdapter(this, navArgs.args.id, tabsList)
                // When the requested initial tab is missing from the list, the pager keeps its
                // default first page.
                if (tabsList.indexOf(navArgs.args.initialTab) != -1) {
                    binding.vpTabs.currentItem = tabsList.indexOf(navArgs.args.initialTab)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // With default auto-refresh, the tab bar follows later adapter replacements from the flow
        // above.
        binding.tlTabs.setupWithViewPager(binding.vpTabs)

        val context: Context = requireContext()
        val collapsingAppbarHeight = context.dimen(R.dimen.collapsing_appbar_height)
        val appBar = binding.ablHeader
        // Fades the header and slides the date up as the app bar collapses
        appBar.bindAlpha(
            binding.mtHeader,
        ) { alpha ->
            binding.tvTitle.alpha = alpha
            val date = binding.tvDate
            date.alpha = alpha
            // With a 200px collapsing height and alpha 0.25, the date moves up by 0.75 × 200 =
            // 150px; at alpha 1 it stays in place.
            date.translationY = -(1f - alpha) * collapsingAppbarHeight
        }
    }
}
