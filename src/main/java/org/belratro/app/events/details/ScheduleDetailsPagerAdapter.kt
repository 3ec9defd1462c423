/*
 * Turns an ordered list of tab kinds into the pages of an event's details pager. Each page is a
 * fragment bound to the same event id, and each title comes from a string resource. getCount,
 * getItem and getPageTitle all read tabs by position, so the list order alone sets the page order
 * and the titles stay lined up with the pages. The pages live in the host fragment's child
 * fragment manager. Being a FragmentStatePagerAdapter, it can destroy pages that are out of view
 * and rebuild them through getItem.
 */
package org.belratro.app.events.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.events.R
import org.belratro.app.events.details.info.ScheduleDetailsInfoFragment
import org.belratro.app.events.details.news.ScheduleDetailsNewsFragment
import org.belratro.app.events.details.overview.ScheduleDetailsOverviewFragment
import org.belratro.app.events.details.replays.ScheduleDetailsReplaysFragment
import org.belratro.app.events.details.schedule.ScheduleDetailsScheduleFragment

/**
 * The pages of the event [eventId]'s details screen, one per tab in [tabs], titled by their tab.
 */
class ScheduleDetailsPagerAdapter(
    fragment: Fragment,
    private val eventId: String,
    private val tabs: List<ScheduleDetailsMetadata.Tab>,
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The context is read once, when the adapter is built. The host fragment must already be
     * attached at that point, or requireContext throws.
     */
    private val context = fragment.requireContext()

    override fun getCount(): Int = tabs.size

    /**
     * Each call builds a new fragment. The when is an expression with no else branch, so a new Tab
     * value will not compile until both this and getPageTitle handle it.
     */
    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        ScheduleDetailsMetadata.Tab.OVERVIEW -> ScheduleDetailsOverviewFragment.newInstance(eventId)
        ScheduleDetailsMetadata.Tab.REPLAYS -> ScheduleDetailsReplaysFragment.newInstance(eventId)
        ScheduleDetailsMetadata.Tab.SCHEDULE -> ScheduleDetailsScheduleFragment.newInstance(eventId)
        ScheduleDetailsMetadata.Tab.NEWS -> ScheduleDetailsNewsFragment.newInstance(eventId)
        ScheduleDetailsMetadata.Tab.INFO -> ScheduleDetailsInfoFragment.newInstance(eventId)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (tabs[position]) {
            ScheduleDetailsMetadata.Tab.OVERVIEW -> R.string.belratro_schedule_details_tab_overview
            ScheduleDetailsMetadata.Tab.REPLAYS -> R.string.belratro_schedule_details_tab_replays
            ScheduleDetailsMetadata.Tab.SCHEDULE -> R.string.belratro_schedule_details_tab_schedule
            ScheduleDetailsMetadata.Tab.NEWS -> R.string.belratro_schedule_details_tab_news
            ScheduleDetailsMetadata.Tab.INFO -> R.string.belratro_schedule_details_tab_info
        }
    )
}
