/*
 * Renders the continue-watching row for when nothing has been watched. It reuses ErrorView with a
 * fixed message and a view-more action taken from string resources. bind runs only after item()
 * has been set. A tap on the view calls the click listener, and unbind removes that handler before
 * the view is reused.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.ErrorView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the continue-watching row when nothing was watched; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeContinueWatchingEmptyModel : EpoxyModel<View>() {
    private var item: HomeListItem.ContinueWatchingEmptyItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.ContinueWatchingEmptyItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_continue_watching_empty

    override fun bind(view: View) {
        val item = item ?: return
        (view as ErrorView).text = view.context.getString(R.string.belratro_home_continue_watching_empty)
        view.actionText = view.context.getString(R.string.belratro_home_view_more)
        // The whole ErrorView takes the tap, not just its action label. The lambda reads
        // clickListener when the tap happens.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HomeContinueWatchingEmptyModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
