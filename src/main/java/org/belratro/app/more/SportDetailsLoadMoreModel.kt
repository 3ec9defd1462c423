/*
 * Turns the whole "load more" row into a button for the stored click listener. bind only sets the
 * click handler and reads nothing from the uiModel, which matters only to equality and hashing for
 * Epoxy's diff.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the sport details screen's "load more" button; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class SportDetailsLoadMoreModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.LoadMoreItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportDetailsItem.LoadMoreItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_load_more

    override fun bind(view: View) {
        // The listener is fetched on each tap, so a tap with none set does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Clearing the handler stops a recycled view from calling this model.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SportDetailsLoadMoreModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
