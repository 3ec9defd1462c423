/*
 * Makes the whole sports load-more row send taps to a ListController.ClickListener, which is read
 * when tapped, so a tap with none set does nothing. The uiModel is never read while binding and
 * only takes part in equals and hashCode. Unbind removes the tap listener from the reused view.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the sports screen's "load more" button; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class LoadMoreBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.LoadMoreItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportsListItem.LoadMoreItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sports_load_more

    override fun bind(view: View) {
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is LoadMoreBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
