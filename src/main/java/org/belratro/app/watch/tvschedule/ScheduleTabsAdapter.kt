/*
 * Turns tabs into pager pages: the count and titles come from the list, and each page is one
 * channel's schedule fragment.
 */
package org.belratro.app.watch.tvschedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import org.belratro.app.watch.tvschedule.channel.WatchScheduleChannelFragment

/**
 * The TV schedule's pages: one channel's schedule per tab, titled with the channel's name.
 */
class ScheduleTabsAdapter(
    fragment: Fragment,
    private val tabs: List<TvScheduleFragment.Tab>,
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    /**
     * Builds a new fragment on each call; a position outside 0 until tabs.size throws. Only the
     * shown page is resumed, because of the behaviour flag.
     */
    override fun getItem(position: Int): Fragment =
        WatchScheduleChannelFragment.newInstance(tabs[position].title, tabs[position].channelId)

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title
}
