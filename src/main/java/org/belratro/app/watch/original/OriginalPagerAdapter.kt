/*
 * Builds one page fragment per SeasonMode entry, in list order, inside the host fragment's child
 * fragment manager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the page being shown is
 * resumed.
 */
package org.belratro.app.watch.original

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import org.belratro.app.watch.R
import org.belratro.app.watch.original.OriginalDetailsFragment.SeasonMode
import org.belratro.app.watch.original.seasons.OriginalDetailsSeasonFragment

/**
 * The original's pages: every episode first, then one page per season (numbered from 1).
 */
class OriginalPagerAdapter(
    private val fragment: Fragment,
    private val seasons: List<SeasonMode>,
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = seasons.size

    override fun getItem(position: Int): Fragment =
        OriginalDetailsSeasonFragment.newInstance(seasons[position] == SeasonMode.ALL_SEASONS, position)

    override fun getPageTitle(position: Int): CharSequence = when (seasons[position]) {
        SeasonMode.ALL_SEASONS -> fragment.getString(R.string.belratro_original_all_seasons)
        // The position itself is used as the season number, both here and in getItem. For example,
        // with [ALL_SEASONS, SEASON, SEASON], position 2 is titled and loaded as season 2.
        SeasonMode.SEASON -> fragment.getString(R.string.belratro_original_season, position)
    }
}
