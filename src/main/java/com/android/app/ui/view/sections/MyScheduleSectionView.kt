/*
 * A section view that shows a tabbed schedule widget: tab 0 puts a countries view into a frame,
 * and any other tab puts a sports view there. renderSection stores the section, loads the header
 * images, rebuilds the tabs and asks the injected view model to load data. Each accepted
 * MyScheduleModel from liveEventsResource is drawn into both child views by updateLivesUi. The
 * forceUpdate flag is shared by renderSection and a pause/resume observer, so data reloads once
 * after creation and once after each pause. The view model is injected in onCreate, bound on
 * attach and unbound on detach.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.TransitionManager

import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.model.MyScheduleModel
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.items.MyScheduleCountriesView
import com.android.app.ui.view.items.MyScheduleSportsView
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.viewmodel.MyScheduleWidgetViewModel
import com.bumptech.glide.Glide
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2
import com.google.android.material.tabs.TabLayout

import handroix.arch.ui.ext.a

import javax.inject.Inject

import timber.log.Timber

class MyScheduleSectionView : ItemView {

    companion object {
        private const val TAG = "MySchedSectionView"
    }

    /**
     * Last section given to renderSection. It stays null until then, and while it is null, resume
     * reloads and live models draw nothing.
     */
    private var section: SectionModel? = null
    /**
     * Last model that passed the publish filter. While it is null, a model that is not
     * forceUpdated is skipped, because null == true is false.
     */
    private var lastLiveModel: MyScheduleModel? = null

    /**
     * Index of the shown tab. It is null until the first tab load, and updateLivesUi uses null to
     * choose the initial tab.
     */
    private var pagerPosition: Int? = null

    @Inject
    lateinit var myScheduleViewModel: MyScheduleWidgetViewModel

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow, so taps switch the frame
     * content only while the view is attached.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                loadMyScheduleView(it)
            }
        }
    }

    /**
     * Child views report links here, and each one is passed on unchanged to linkListener.
     */
    private val internalLinkListener = object : f_2 {
        override fun handleLink(model: b_2, linkEntity: r) {
            linkListener.handleLink(model, linkEntity)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts true so the first renderSection loads data. Pause sets it to true again, and each
     * loadData call clears it.
     */
    private var forceUpdate: Boolean = true

    /**
     * Both child views are built once and swapped in the frame rather than recreated, so each
     * keeps what it last rendered while hidden.
     */
    private val countriesView = MyScheduleCountriesView(context)
    private val sportsView = MyScheduleSportsView(context)

    /**
     * Builds one tab's custom view. The title, arrow and line all take the item's
     * mainAccentTextColor, and the arrow and line are visible only for the selected tab.
     */
    private fun getTabView(item: ItemModel, isSelected: Boolean): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tab_my_schedule, null)
        view.findViewById<TokyoTextView>(R.id.tab_title_tv).text = item.title()

        view.findViewById<TokyoTextView>(R.id.tab_title_tv).setTextColorCompat(
            item.style().mainAccentTextColor
        )
        view.findViewById<AppCompatImageView>(R.id.indicator_arrow).setTintCompat(
            item.style().mainAccentTextColor
        )
        view.findViewById<View>(R.id.indicator_line).setBackgroundCompat(
            item.style().mainAccentTextColor
        )

        // The layout is inflated with a null parent, so it gets no parent layout params and must
        // be given MATCH_PARENT params here.
        view.findViewById<ConstraintLayout>(R.id.tab_container).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        view.findViewById<AppCompatImageView>(R.id.indicator_arrow).visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.indicator_line).visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE

        return view
    }

    /**
     * Records the index, syncs the tab indicators, and then shows exactly one child view in the
     * frame.
     */
    private fun loadMyScheduleView(index: Int) {
        pagerPosition = index
        setTabSelected(index)
        // Clearing the frame first detaches whichever child is showing, so the addView below never
        // gets a view that already has a parent.
        findViewById<FrameLayout>(R.id.myschedule_frame).removeAllViews()
        if (index == 0) {
            findViewById<FrameLayout>(R.id.myschedule_frame).addView(countriesView)
        } else {
            findViewById<FrameLayout>(R.id.myschedule_frame).addView(sportsView)
        }
    }

    /**
     * Selects the tab and then walks every tab, showing the arrow and line only at position, with
     * a delayed transition so the change animates. For example, with two tabs and position 1, tab
     * 0 hides its indicators and tab 1 shows them.
     */
    private fun setTabSelected(position: Int) {
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)
            ?.let { findViewById<TabLayout>(R.id.tab_layout).selectTab(it) }
        findViewById<TabLayout>(R.id.tab_layout).let {
            for (i in 0 until it.tabCount) {
                findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.customView?.let { tabView ->
                    ((tabView as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) })
                    tabView.findViewById<AppCompatImageView>(R.id.indicator_arrow)?.isInvisible =
                        !(position == i)
                    tabView.findViewById<View>(R.id.indicator_line)?.isInvisible =
                        !(position == i)
                }
            }
        }
    }

    /**
     * Hides the loader and passes the model to the child view that matches each MY_SCHEDULE item's
     * content type. Items with other layouts or content types are ignored.
     */
    private fun updateLivesUi(
        section: SectionModel,
        myScheduleModel: MyScheduleModel,
    ) {
        findViewById<FrameLayout>(R.id.loader).visibility = View.GONE
        section.itemModels.forEach { itemModel ->
            if (itemModel.layout() == TokyoItemLayout.MY_SCHEDULE) {
                if (itemModel.contentType() == TokyoContentType.MY_SCHEDULE_COUNTRY) {
                    countriesView.render(
                        section,
                        itemModel,
                        myScheduleModel, internalLinkListener
                    )
                } else if (itemModel.contentType() == TokyoContentType.MY_SCHEDULE_SPORT) {
                    sportsView.render(
                        section,
                        itemModel,
                        myScheduleModel,
                        internalLinkListener
                    )
                }
            }
        }

        // First load: open the sports tab only when it alone has live events
        if (pagerPosition == null) {
            // Countries empty and sports live gives 1. Both live or both empty gives 0.
            var index = 0
            if (myScheduleModel.countriesSchedule.liveEvents.isEmpty() && myScheduleModel.sportsSchedule.liveEvents.isNotEmpty()) {
                index = 1
            }
            loadMyScheduleView(index)
        }
    }

    /**
     * Paired with onDetachedFromWindow, so binding and the listener last only while the view is
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        myScheduleViewModel.bind()
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Injection happens only outside edit mode. myScheduleViewModel is lateinit, so it must be set
     * here before attach or renderSection use it.
     */
    override fun onCreate() {
        super.onCreate()
        if (!isInEditMode) {
            App.instance.applicationInjector().viewComponent().build().inject(this)
        }
    }

    /**
     * Tears down in reverse order of attach, before calling super.
     */
    override fun onDetachedFromWindow() {
        findViewById<TabLayout>(R.id.tab_layout).removeOnTabSelectedListener(onTabSelectedListener)
        myScheduleViewModel.unbind()
        super.onDetachedFromWindow()
    }

    /**
     * The layout must hold tab_layout, myschedule_frame, loader, header_iv and brand_iv, because
     * each lookup is cast to a non-null type.
     */
    override fun getFrameLayoutContent(): Int = R.layout.view_section_my_schedule

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)
        // Pause marks the data as stale. The next resume reloads it once, but only if a section is
        // already known.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun pause() {
                forceUpdate = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resume() {
                section?.let {
                    if (forceUpdate) {
                        myScheduleViewModel.loadData(
                            it.isParalympic,
                            it.refreshTimer(),
                            forceUpdate
                        )
                        forceUpdate = false
                    }
                }
            }
        })

        lifecycleOwner.a(myScheduleViewModel.liveEventsResource, {
            // Only publish forced updates or models newer than the last one shown
            if (it.forceUpdated || lastLiveModel?.isOlderThan(it) == true) {
                // Recording the model means later models that are not forced and not newer than
                // this one are skipped.
                lastLiveModel = it
                // With no section yet, the model is still recorded but nothing is drawn, so a
                // later model must be forced or newer to reach the UI.
                section?.let { section ->
                    Timber.tag(TAG).i("View update: section=${this.section}, liveModel=${it}")
                    updateLivesUi(section, it)
                }
            } else {
                Timber.tag(TAG).d("View update skipped: already published. live=${it}")
            }
        }, { Timber.tag(TAG).e(it) }, { })
    }

    /**
     * Stores the section, picks the paralympic or regular images, rebuilds the tabs from the item
     * models, and triggers a load when one is pending.
     */
    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        this.section = section

        Glide.with(context)
            .load(if (section.isParalympic) R.drawable.img_sched_header_para else R.drawable.img_sched_header)
            .into(findViewById<AppCompatImageView>(R.id.header_iv))

        Glide.with(context)
            .load(if (section.isParalympic) R.drawable.img_sched_brand_para else R.drawable.img_sched_brand)
            .into(findViewById<AppCompatImageView>(R.id.brand_iv))

        // Clearing first stops repeated renders from adding duplicate tabs.
        findViewById<TabLayout>(R.id.tab_layout).removeAllTabs()

        section.itemModels.forEachIndexed { index, item ->
            val tab = findViewById<TabLayout>(R.id.tab_layout).newTab()
            // The tab at pagerPosition is marked as selected. When pagerPosition is null, no tab
            // is marked, and the first updateLivesUi later chooses one.
            tab.customView = getTabView(item,
                pagerPosition?.let { it == index } ?: false)
            findViewById<TabLayout>(R.id.tab_layout).addTab(tab, pagerPosition == index)
        }

        Timber.tag(TAG)
            .v("ViewModel Section data: para=${section.isParalympic}, refreshTimer=${section.refreshTimer()}")
        // Uses the same guard as resume, so only the first render after creation or after a pause
        // calls loadData.
        if (forceUpdate) {
            myScheduleViewModel.loadData(
                section.isParalympic,
                section.refreshTimer(),
                forceUpdate
            )
            forceUpdate = false
        }
    }
}
