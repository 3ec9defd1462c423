/*
 * Hosts the TV schedule screen. It sets up the toolbar, builds the pager pages from the view
 * model's tab flow and links the tab strip to the pager. The tab flow is collected on the view
 * lifecycle scope, so collection stops when the view is destroyed. Loading is started only after
 * the collector is attached.
 */
package org.belratro.app.watch.tvschedule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentTvScheduleBinding
import org.belratro.media.MediaManager

/**
 * Shows the TV schedule, with a tab per channel
 */
class TvScheduleFragment : BaseFragment<TvScheduleViewModel, FragmentTvScheduleBinding>(R.layout.fragment_tv_schedule) {

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /**
     * Lazy with no synchronization; the provider scopes the instance to this fragment, so the same
     * view model survives configuration changes.
     */
    override val viewModel: TvScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(TvScheduleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize toolbar
        setupToolbar(binding.appBar.toolbar, R.string.tv_schedule, true)

        // Handle tab list flow updates
        viewModel.tabs
            .onEach { tabs ->
                if (tabs.isNotEmpty()) {
                    // An empty list leaves any earlier adapter in place, and each non-empty
                    // emission replaces the adapter with a fresh one.
                    binding.viewPager.adapter = ScheduleTabsAdapter(this, tabs)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fetch schedule
        viewModel.refreshData()

        // Connect tabs to view pager
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * One schedule tab; both fields are null when the schedule entry itself is null.
     */
    data class Tab(val channelId: String?, val title: String?)
}
