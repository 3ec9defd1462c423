/*
 * Rebuilds a TabLayout from a SportsListItem.GameTypeTabsItem on every bind, with one tab per game
 * type in the item's order. The position of a selected tab is reported to an Int callback.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.tabs.TabLayout
import org.belratro.app.data.model.content.Sport
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's game-type tabs (a tap selects a tab by its index); stands
 * in for the model that Epoxy generates from the row's layout.
 */
class GameTypeTabsBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.GameTypeTabsItem? = null
    private var tabSelectedListener: ((Int) -> Unit)? = null

    fun uiModel(uiModel: SportsListItem.GameTypeTabsItem) = apply { this.uiModel = uiModel }

    fun tabSelectedListener(tabSelectedListener: (Int) -> Unit) = apply { this.tabSelectedListener = tabSelectedListener }

    override fun getDefaultLayout(): Int = R.layout.item_sports_tab_picker

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<TabLayout>(R.id.tlTabs).apply {
            // Listeners are cleared before the tabs are rebuilt and added only afterwards. This
            // way, removing and re-adding the tabs, including selecting item.selectedTab, never
            // reports a selection back to the callback.
            clearOnTabSelectedListeners()
            removeAllTabs()
            item.tabs.forEach { gameType ->
                val title = if (gameType == Sport.GameType.PARALYMPIC) R.string.belratro_game_type_paralympic else R.string.belratro_game_type_olympic
                addTab(newTab().setText(title), gameType == item.selectedTab)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The position is the tab's index in item.tabs: with tabs OLYMPIC then
                    // PARALYMPIC, tapping the second reports 1.
                    tabSelectedListener?.invoke(tab.position)
                }
        
                override fun onTabUnselected(tab: TabLayout.Tab) {}
        
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun unbind(view: View) {
        // Dropping the listener on unbind means a recycled TabLayout no longer reports to this
        // model.
        view.requireViewById<TabLayout>(R.id.tlTabs).clearOnTabSelectedListeners()
    }

    override fun equals(other: Any?) = other is GameTypeTabsBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
