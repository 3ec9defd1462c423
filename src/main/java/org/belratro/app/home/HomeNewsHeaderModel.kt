/*
 * Draws the news section header with a view-more action. bind sets the title and the action label
 * from string resources and makes a tap on the header call the click listener. unbind removes that
 * handler. The item is only a gate for binding and a part of equals and hashCode.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.SectionHeaderView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the news' header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeNewsHeaderModel : EpoxyModel<View>() {
    private var item: HomeListItem.NewsHeaderItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.NewsHeaderItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_news_header

    override fun bind(view: View) {
        val item = item ?: return
        (view as SectionHeaderView).title = view.context.getString(R.string.belratro_home_news)
        view.actionText = view.context.getString(R.string.belratro_home_view_more)
        // The whole header reacts to a tap, not only the action label.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HomeNewsHeaderModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
