/*
 * Shows a tabbed ViewPager2 whose pages come from the PAGER items of a fixed section. After
 * onViewCreated creates the adapter, the first updateUi while the fragment is resumed and the
 * pager still has no adapter calls showPager. showPager attaches the adapter and sets the tab mode
 * before loading data, then links the tabs through TabLayoutMediator. Page changes reach
 * setTabSelected through a callback that is registered in onResume and removed in onPause. A page
 * can be preselected from the link, and the adapter keeps it pending until data contains its id.
 */
package com.android.app.ui.view.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.app.R
import com.android.app.ui.ext.gone
import com.android.app.ui.ext.template
import com.android.app.ui.ext.visible
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PagerFragment : TokyoFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    private var mAdapter: PagerAdapter? = null

    override fun onFeedError(t: Throwable) {
        super.onFeedError(t)
        requireNotNull(view).findViewById<TabLayout>(R.id.pager_tab).gone()
    }

    override fun updateUi(feedModel: FeedModel) {
        // The null-adapter check makes the pager build once per view, so later feed updates do not
        // reset pages or tabs.
        if (isResumed && (requireNotNull(view).findViewById<ViewPager2>(R.id.pager).adapter == null)) {
            feedModel.fixedSections.forEach { s ->
                when (s.itemViewType) {
                    // Only fixed sections whose view type is this fragment's own layout id are
                    // turned into pager content.
                    R.layout.fragment_pager -> {
                        showPager(s)
                    }
                }
            }
        }
        super.updateUi(feedModel)
    }

    override fun onPause() {
        // Unregisters the callback that onResume registered, so each resume adds it only once.
        requireNotNull(view).findViewById<ViewPager2>(R.id.pager).unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireNotNull(view).findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(onPageChangeCallback)
    }

    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Restyles every tab on each page change, so the tab styling follows both swipes and
            // tab taps.
            override fun onPageSelected(position: Int) {
                mAdapter?.setTabSelected(position, requireNotNull(view).findViewById(R.id.pager_tab))
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here because its lifecycle comes from viewLifecycleOwner, which
        // exists only once the view is created. If there is no activity, mAdapter stays null and
        // every `mAdapter?.` call does nothing.
        mAdapter = activity?.let { PagerAdapter(it) }
    }

    override fun getNavBar(): NavigationBarView? {
        return requireNotNull(view).findViewById(R.id.navigation_bar)
    }

    override fun getLogo(): ImageView? {
        return requireNotNull(view).findViewById(R.id.logo_iv)
    }

    private fun showPager(section: SectionModel) {
        requireNotNull(view).findViewById<ViewPager2>(R.id.pager).run {
            adapter = mAdapter
        }

        requireNotNull(view).findViewById<TabLayout>(R.id.pager_tab).also { tabLayout ->
            tabLayout.tabMode = if (section.itemModels.size > 3) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            requireNotNull(view).findViewById<ViewPager2>(R.id.pager).isNestedScrollingEnabled = true
            mAdapter?.setData(section.itemModels.filter { it.contentType() == TokyoContentType.PAGER })
            // Swiping is disabled when any page hosts a web view
            requireNotNull(view).findViewById<ViewPager2>(R.id.pager).isUserInputEnabled = section.itemModels.firstOrNull { i -> i.mainLink?.template() == TokyoLinkTemplate.WEBVIEW } == null
            // Attaching a mediator only while the layout has no tabs keeps a second call from
            // linking the same TabLayout again.
            if (tabLayout.tabCount == 0) {
                TabLayoutMediator(tabLayout, requireNotNull(view).findViewById(R.id.pager)) { tab, position ->
                    tab.customView = mAdapter?.getTabView(position)
                }.attach()
            }
            tabLayout.visible()

            // When `h()` is non-empty and the first entry of `l()` is an IDL link, the text after
            // "page:" in `g()` is used as an item id. For example, "page:news" selects "news". A
            // string without "page:" is passed whole.
            if (linkModel.link.h().isNotEmpty()) {
                linkModel.link.l().firstOrNull()?.let {
                    if (it.template() == TokyoLinkTemplate.IDL) {
                        mAdapter?.selectItem(it.g().substringAfter("page:"))
                    }
                }
            }
        }
    }

    /**
     * Pages live in the child fragment manager and are bound to the view lifecycle, so they are
     * torn down with this fragment's view.
     */
    inner class PagerAdapter(
        fa: FragmentActivity,
    ) : androidx.viewpager2.adapter.FragmentStateAdapter(this@PagerFragment.childFragmentManager, this@PagerFragment.viewLifecycleOwner.lifecycle) {
        private var mList: List<ItemModel> = listOf()

        override fun getItemCount(): Int = mList.size

        override fun createFragment(position: Int): Fragment {
            // An item without a main link still gets a page, built from `r()`.
            val link = mList[position].mainLink ?: r()
            return navigator.getFragmentByTemplate(LinkModel.fromLink(link))
        }

        fun getTabView(position: Int): View {
            val item = mList[position]
            // Inflated with no parent, so its layout params are assigned explicitly below.
            val view = LayoutInflater.from(context).inflate(R.layout.view_pager_tab_item, null)

            val container = view.findViewById<ConstraintLayout>(R.id.tab_container)
            container.setBackgroundCompat(item.style().tabBackground)
            view.findViewById<TokyoTextView>(R.id.tab_title_tv).also {
                it.setTextColorCompat(item.style().mainAccentTextColor)
                it.text = item.title()
            }

            container.layoutParams =
                if (requireNotNull(this@PagerFragment.view).findViewById<TabLayout>(R.id.pager_tab).tabMode == TabLayout.MODE_FIXED) {
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                } else {
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                }

            return view
        }

        fun setTabSelected(
            position: Int,
            tabLayout: TabLayout,
        ) {
            // First resets every tab to the unselected look: title at 0.6 alpha and indicator
            // gone. The target tab is then restyled, so exactly one tab shows as selected.
            for (i in 0 until tabLayout.tabCount) {
                val t = tabLayout.getTabAt(i)
                (t?.customView as? ViewGroup)?.let { cl ->
                    TransitionManager.beginDelayedTransition(cl)
                }
                t?.customView?.also { cl ->
                    cl.findViewById<TokyoTextView>(R.id.tab_title_tv)?.also {
                        it.alpha = 0.6f
                    }
                }
                t?.customView?.also { cl ->
                    cl.findViewById<AppCompatImageView>(R.id.indicator)?.also {
                        it.gone()
                    }
                }
            }
            tabLayout.getTabAt(position)?.also { tab ->
                (tab.customView as? ViewGroup)?.let { cl ->
                    TransitionManager.beginDelayedTransition(cl)
                }
                tab.customView?.also { cl ->
                    cl.findViewById<TokyoTextView>(R.id.tab_title_tv)?.also {
                        it.alpha = 1.0f
                    }
                }
                tab.customView?.also { cl ->
                    cl.findViewById<AppCompatImageView>(R.id.indicator)?.also {
                        it.visible()
                    }
                }
                tab.customView?.also { cl ->
                    cl.findViewById<AppCompatImageView>(R.id.indicator)?.also {
                        // The indicator is tinted with the item's indicator colour;
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        it.setColorFilter(Color.parseColor(mList[position].indicatorColor()), PorterDuff.Mode.MULTIPLY)
                    }
                }
            }
        }

        fun setData(itemModels: List<ItemModel>) {
            mList = itemModels
            // notifyDataSetChanged rebuilds all pages and, through the mediator, all tabs.
            notifyDataSetChanged()
            pendingSelectedItem?.let { pending ->
                requireNotNull(view).findViewById<ViewPager2>(R.id.pager).postDelayed({ selectItem(pending) }, 200)
                pendingSelectedItem = null
            }
        }

        fun selectItem(itemId: String) {
            // indexOfFirst returns -1 when no item has this id, which sends the request to the
            // pending branch.
            val pos = mList.indexOfFirst { it.id == itemId }
            if (pos >= 0) {
                // Selecting the tab moves the pager through the mediator, which in turn fires
                // onPageSelected.
                requireNotNull(view).findViewById<TabLayout>(R.id.pager_tab).getTabAt(pos)?.select()
            } else {
                pendingSelectedItem = itemId
            }
        }

        // Item requested before its data arrived; selected on the next setData
        private var pendingSelectedItem: String? = null
    }

    companion object {
        /**
         * Stores the link's bundle under "ARG_LINK" in the fragment arguments.
         */
        fun newInstance(linkModel: LinkModel) =
            PagerFragment().apply {
                arguments = Bundle().apply {
                    putBundle("ARG_LINK", linkModel.toBundle())
                }
            }
    }
}
