/*
 * Binds one sport search result. uiModel and clickListener are set through chained setters. bind
 * writes the sport's name into tvTitle and makes a tap on the whole row call the listener, and
 * unbind detaches it so a reused view cannot reach an old listener. The item alone decides
 * equality and the hash.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a sport found by the search (its name); stands in for the model that Epoxy
 * generates from the row's layout.
 */
class SportSearchResultBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.SportSearchResultItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportsListItem.SportSearchResultItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sports_sport_search_result

    override fun bind(view: View) {
        // If no item was set, the row keeps its previous text and click handler.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.sport.name
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Paired with bind: every handler set there is removed here.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SportSearchResultBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
