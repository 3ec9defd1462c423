/*
 * Builds the schedule's tab picker from the item's tab list and reports the index of a newly
 * selected tab to a listener. On each bind it detaches the old listeners, rebuilds every tab and
 * marks the item's selected tab. Only then does it attach a fresh listener, so the order of these
 * steps matters.
 */
package org.belratro.app.events

import com.google.android.material.tabs.TabLayout
import org.belratro.app.shared.components.tabs.TabSelectedListener
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem

/**
 * The Epoxy model of the schedule's tab picker; stands in for the model that Epoxy generates from the row's layout.
 */
class VideoTypeBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.VideoTypeItem? = null
    private var tabSelectedListener: TabSelectedListener? = null

    fun tabSelectedListener(listener: TabSelectedListener) = apply { tabSelectedListener = listener }

    fun uiModel(uiModel: ScheduleItem.VideoTypeItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_calendar_tab_picker

    override fun bind(view: View) {
        val item = uiModel ?: return
        val tabLayout = view as TabLayout
        // Listeners are removed before the tabs are rebuilt so that the selection made while
        // adding tabs is not reported to the caller.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        // Tabs are added in list order, so a tab's position equals its index in item.tabs. For
        // example, with tabs A, B and C and B selected, tapping C reports 2.
        item.tabs.forEach { tab ->
            tabLayout.addTab(tabLayout.newTab().setText(tab.labelResId), tab == item.selectedTab)
        }
        // Because it is attached last, this listener only sees selections made after bind.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelectedListener?.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the tab that is already selected reports nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun equals(other: Any?) = other is VideoTypeBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
