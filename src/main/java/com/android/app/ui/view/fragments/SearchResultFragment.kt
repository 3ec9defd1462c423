/*
 * Shows search results as a swipeable pager of sections, with a matching tab strip and an optional
 * banner above it. When updateUi receives a feed, it builds section models and renders the first
 * item of the first non-fixed search section into the banner container. It then hands all search
 * sections to SearchResultAdapter and, on the first update only, builds the tabs and attaches that
 * adapter to the pager. The inner PagerAdapter only creates and styles tab views. Tab selection
 * and page changes drive each other, and the page callback is registered only between onResume and
 * onPause.
 */
package com.android.app.ui.view.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.android.app.R
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.SearchResultAdapter
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.view.widgets.TokyoTextView
import com.google.android.material.tabs.TabLayout

class SearchResultFragment : TokyoFragment(), TabLayout.OnTabSelectedListener {

    private var pagerAdapter: PagerAdapter? = null
    private var searchResultAdapter: SearchResultAdapter? = null

    private val resultSections = arrayListOf<SectionModel>()

    /**
     * Builds the custom tab views and restyles them on selection; the pages themselves are
     * supplied by SearchResultAdapter.
     */
    inner class PagerAdapter(activity: FragmentActivity) {

        private var mList = emptyList<SectionModel>()
        // Taken from the first section in setData and used by setTabSelected to pick the highlight
        // colour; it stays false until a non-empty list arrives.
        private var isPara = false

        fun getTabView(position: Int): View {
            val section = mList[position]
            val tab = LayoutInflater.from(context)
                .inflate(R.layout.view_pager_tab_item_search, null)
            val title: TokyoTextView = tab.findViewById(R.id.tab_title_tv)
            title.text = section.entity.D()

            val tabContainer: ViewGroup = tab.findViewById(R.id.tab_container)
            // This reads the strip's current tab mode, so showPager must set the mode before
            // calling setData: fixed tabs fill their share of the strip, while scrollable ones
            // wrap their title.
            tabContainer.layoutParams = if (requireView().findViewById<TabLayout>(R.id.pager_tab).tabMode == TabLayout.MODE_FIXED) {
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return tab
        }

        fun setData(models: List<SectionModel>, tabLayout: TabLayout) {
            val section = models.firstOrNull()
            if (section != null) {
                isPara = section.isParalympic
            }
            mList = models
            for (position in models.indices) {
                val tab = tabLayout.newTab()
                tab.customView = pagerAdapter?.getTabView(position)
                tabLayout.addTab(tab)
            }
        }

        fun setTabSelected(position: Int, tabLayout: TabLayout) {
            // A negative position, such as -1 from indexOfFirst when no section has results,
            // leaves every tab unchanged.
            if (position < 0) {
                return
            }
            // Dim every tab first, then highlight the selected one
            for (index in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(index)
                val customView: View? = tab?.customView
                val hasAnimation: ViewGroup? = customView as? ViewGroup
                // Animates the alpha and visibility changes below within each tab view.
                hasAnimation?.let { TransitionManager.beginDelayedTransition(it) }
                customView?.findViewById<TokyoTextView>(R.id.tab_title_tv)?.alpha = 0.6f
                customView?.findViewById<AppCompatImageView>(R.id.indicator)?.visibility = View.GONE
                customView?.findViewById<View>(R.id.indicatorLine)?.visibility = View.GONE
            }

            run {
                val tab = tabLayout.getTabAt(position)
                val customView = tab?.customView
                val hasAnimation: ViewGroup? = customView as? ViewGroup
                hasAnimation?.let { TransitionManager.beginDelayedTransition(it) }
                customView?.findViewById<TokyoTextView>(R.id.tab_title_tv)?.alpha = 1f
                customView?.findViewById<AppCompatImageView>(R.id.indicator)?.visibility = View.VISIBLE
                customView?.findViewById<View>(R.id.indicatorLine)?.visibility = View.VISIBLE

                val color = ContextCompat.getColor(requireContext(),
                    if (isPara) R.color.rose_pink else R.color.rouge_two)
                customView?.findViewById<AppCompatImageView>(R.id.indicator)?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                customView?.findViewById<View>(R.id.indicatorLine)?.setBackgroundColor(color)
            }
        }
    }


    companion object {
        fun newInstance(linkModel: LinkModel): SearchResultFragment {
            val searchResultFragment = SearchResultFragment()
            val bundle = Bundle()
            // The link is stored as a nested bundle under ARG_LINK in the fragment arguments,
            // which the framework keeps when it recreates the fragment.
            bundle.putBundle("ARG_LINK", linkModel.toBundle())
            searchResultFragment.arguments = bundle
            return searchResultFragment
        }
    }

    override fun getNavBar(): NavigationBarView? {
        // requireView throws if this is called while the fragment has no view.
        return requireView().findViewById(R.id.navigation_bar)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so a later resume does not attach
        // the callback a second time and no page events arrive while paused.
        requireView().findViewById<ViewPager2>(R.id.pager)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ViewPager2>(R.id.pager)
            .registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) { }

    override fun onTabUnselected(tab: TabLayout.Tab?) { }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val position: Int = tab.position
        // Selecting a tab scrolls the pager with animation, and the page callback then restyles
        // the tabs for the same position.
        requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(position, true)
        pagerAdapter?.setTabSelected(position, requireView().findViewById<TabLayout>(R.id.pager_tab))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val act = requireActivity()
        pagerAdapter = PagerAdapter(act)
        searchResultAdapter =  SearchResultAdapter(this)
        // Keeps up to ten pages on either side of the current one attached, so switching among
        // them does not rebuild their views.
        requireView().findViewById<ViewPager2>(R.id.pager).offscreenPageLimit = 10
        // Tab taps reach onTabSelected, which moves the pager.
        requireView().findViewById<TabLayout>(R.id.pager_tab).addOnTabSelectedListener(this)

    }

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        resultSections.clear()

        // Cleared first so that repeated updates replace the banner instead of stacking another
        // one.
        requireView().findViewById<FrameLayout>(R.id.adv_container).removeAllViews()
        val outer = feedModel.entity.e().map { SectionModel(requireContext(), it, feedModel) }
        val sections = outer.filter { !it.isFixed }
        // The banner is the first item of the first non-fixed CONTAINER_SEARCH section; it is null
        // when there is no such section or that section has no items.
        val banner = sections.firstOrNull { it.type() == TokyoSectionLayout.CONTAINER_SEARCH }
            ?.itemModels?.firstOrNull()
        // Unlike the banner lookup, this list also keeps fixed sections, so the pager can contain
        // a section that the banner search skipped.
        val pagerSections = feedModel.entity.e().map { SectionModel(requireContext(), it, feedModel) }.filter { it.type() == TokyoSectionLayout.CONTAINER_SEARCH }

        if (banner != null) {
            val view = tokyoViewFactory.getView(requireContext(), banner.itemViewType)
            view.setup(false)
            view.render(banner, this)
            requireView().findViewById<FrameLayout>(R.id.adv_container).addView(view)
        }

        // The adapter gets the latest sections on every update, but tabs are built only while the
        // strip is still empty, so later updates keep the first set of tabs.
        searchResultAdapter?.data = pagerSections
        if (requireView().findViewById<TabLayout>(R.id.pager_tab).tabCount == 0) {
            showPager(pagerSections)
        }
    }

    private fun showPager(listModel: List<SectionModel>) {
        // For example, four sections give a scrollable strip, while three or fewer give a fixed
        // one whose tabs share its width.
        requireView().findViewById<TabLayout>(R.id.pager_tab).tabMode = if (listModel.size > 3) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }
        requireView().findViewById<TabLayout>(R.id.pager_tab).removeAllTabs()

        pagerAdapter?.setData(listModel, requireView().findViewById(R.id.pager_tab))
        // The adapter is attached after the tabs exist. For sections with 0, 3 and 5 items,
        // indexOfFirst gives 1, so the pager opens on the second page without animation.
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = searchResultAdapter
        // Open on the first section that has results
        requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(
            listModel.indexOfFirst { it.itemModels.isNotEmpty() },
            false
        )
        // The strip is made visible only after its tabs have been built.
        requireView().findViewById<TabLayout>(R.id.pager_tab).visibility = View.VISIBLE
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabLayout = requireView().findViewById<TabLayout>(R.id.pager_tab)
            // Keeps the tab strip in step with swipes; setTabSelected then restyles the tabs for
            // the new page.
            tabLayout.getTabAt(position)?.select()
            pagerAdapter?.setTabSelected(position, tabLayout)
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        override fun onPageScrollStateChanged(state: Int) { }
    }


}
