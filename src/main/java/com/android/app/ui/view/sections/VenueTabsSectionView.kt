/*
 * Renders a venue section as a strip of at most two tabs, a map area, a Google address row and two
 * header images. renderSection rebuilds the tabs from the section's items, renders each tab's item
 * into one of two TabMapItemViews kept for the life of this view, then shows the first. Tab
 * selection, whether from the user through a listener registered only while attached or from code,
 * runs loadMyScheduleView. It records pagerPosition, updates each tab's indicator and puts the
 * matching TabMapItemView into map_frame.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.TransitionManager

import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.items.TabMapItemView
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2
import com.google.android.material.tabs.TabLayout

import handroix.ext.b
import kotlinx.android.synthetic.main.view_section_venue_tabs.*
import kotlinx.android.synthetic.main.view_tab_my_schedule.view.*

class VenueTabsSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    // Stays null until the first loadMyScheduleView call and is only read when tab views are
    // built.
    private var pagerPosition: Int? = null
    private var section: SectionModel? = null

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { loadMyScheduleView(it.position) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    // Passed to both tab views; each call reads linkListener at that moment, so links from tab
    // content follow whatever listener this view holds then.
    private val internalLinkListener = object : f_2 {
        override fun handleLink(model: b_2, linkEntity: r) {
            this@VenueTabsSectionView.linkListener.handleLink(model, linkEntity)
        }
    }

    // Built once and reused across renders; renderItem refreshes their content and
    // loadMyScheduleView moves one of them into map_frame.
    private val firstTabView = TabMapItemView(context)
    private val secondTabView = TabMapItemView(context)

    private var forceUpdate = true

    companion object {
        private const val TAG = "VenueTab"
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_section_venue_tabs

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        this.section = section

        map_title_tv.render(TitleModel(SectionModel(context, section.entity, section.feedModel)), linkListener)

        // Clearing first keeps repeated renders from adding the same tabs again.
        tab_layout.removeAllTabs()

        section.itemModels.forEachIndexed { index, itemModel ->
            when (itemModel.layout()) {
                TokyoItemLayout.VENUE_TAB -> {
                    tab_layout.newTab().apply {
                        // On the first render pagerPosition is null, so every indicator starts
                        // hidden until loadMyScheduleView(0) below shows tab 0's.
                        customView = getTabView(itemModel, (pagerPosition?.equals(index)) ?: false)

                        // index counts all item models, not only tabs, so only VENUE_TAB items at
                        // positions 0 or 1 get a tab. With items [address, tab, tab], item 1
                        // becomes the only tab and is rendered into secondTabView, and item 2 is
                        // left out.
                        if (index == 0) {
                            tab_layout.addTab(this)
                            firstTabView.renderItem(section, itemModel, internalLinkListener)
                        } else if (index == 1) {
                            tab_layout.addTab(this)
                            secondTabView.renderItem(section, itemModel, internalLinkListener)
                        }
                    }
                }

                TokyoItemLayout.VENUE_GOOGLE_ADDRESS -> {
                    address_tv.text = itemModel.title()
                    val googleAddress = itemModel.description()
                    google_address_tv.apply {
                        text = googleAddress
                        // The text and its icon are hidden together whenever the description is
                        // empty.
                        visibility = if (googleAddress.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    google_address_iv.visibility = if (googleAddress.isNotEmpty()) View.VISIBLE else View.GONE

                    // The b block is installed only when mainLink is non-null.
                    itemModel.mainLink?.let { link ->
                        google_address_tv.b { linkListener.handleLink(itemModel, link) }
                    }
                }

                else -> {}
            }
        }

        // Every render goes back to the first tab, whatever pagerPosition held before.
        loadMyScheduleView(0)

        com.bumptech.glide.Glide.with(context).load(if (section.isParalympic) R.drawable.img_sched_header_para else R.drawable.img_sched_header)
            .into(header_iv)
        com.bumptech.glide.Glide.with(context).load(if (section.isParalympic) R.drawable.img_sched_brand_para else R.drawable.img_sched_brand)
            .into(brand_iv)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and removing in onDetachedFromWindow means the listener is registered
        // once, and only while the view is attached.
        tab_layout.addOnTabSelectedListener(onTabSelectedListener)
    }

    override fun onCreate() {
        super.onCreate()

        // Injection is skipped when layout tools render the view, since isInEditMode is true
        // there.
        if (!isInEditMode) App.instance.applicationInjector().viewComponent().build().inject(this)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            ContextCompat.getDrawable(context, R.drawable.space_20)?.let {
                setDrawable(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        tab_layout.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDetachedFromWindow()
    }

    private fun getTabView(item: ItemModel, isSelected: Boolean): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tab_my_schedule, null)

        view.tab_title_tv.text = item.title()
        view.tab_title_tv.setTextColorCompat(item.style().mainAccentTextColor)

        view.indicator_arrow.setTintCompat(item.style().mainAccentTextColor)
        view.indicator_line.setBackgroundCompat(item.style().mainAccentTextColor)

        // The tab container gets MATCH_PARENT LinearLayout params in both directions, so it fills
        // the tab.
        view.tab_container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // INVISIBLE rather than GONE keeps the indicators' space, so the title does not move when
        // selection changes.
        view.indicator_arrow.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        view.indicator_line.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

        return view
    }

    private fun loadMyScheduleView(index: Int) {
        // Any index other than 0 shows secondTabView, so 1 and any larger value give the same
        // content.
        pagerPosition = index

        setTabSelected(index)

        // Removing first is needed because the chosen view may already be in map_frame, and
        // Android throws when a view that still has a parent is added again.
        map_frame.removeAllViews()
        if (index == 0) {
            map_frame.addView(firstTabView)
        } else {
            map_frame.addView(secondTabView)
        }
    }

    private fun setTabSelected(position: Int) {
        // An out-of-range position selects nothing, yet the loop below still hides every
        // indicator. With the listener attached, selectTab can call onTabSelected and run
        // loadMyScheduleView again with the same index.
        tab_layout.getTabAt(position)?.let {
            tab_layout.selectTab(it)
        }
        for (i in 0 until tab_layout.tabCount) {
            val tab = tab_layout.getTabAt(i)
            tab?.customView?.let { view ->
                (view as? ViewGroup)?.run { TransitionManager.beginDelayedTransition(this) }
                // Only the tab at position shows its arrow and line; with position 0 and two tabs,
                // tab 0 shows both and tab 1 hides both.
                view.findViewById<AppCompatImageView>(R.id.indicator_arrow)?.isInvisible = position != i
                view.findViewById<View>(R.id.indicator_line)?.isInvisible = position != i
            }
        }
    }
}
