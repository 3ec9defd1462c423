/*
 * Shows the schedule's loading indicator row. The row has no data to bind, so bind is empty and
 * the loading item only feeds equals and hashCode.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem

/**
 * The Epoxy model of the schedule's loading row; stands in for the model that Epoxy generates from the row's layout.
 */
class LoadingBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.LoadingItem? = null

    /**
     * The item is kept so that two models with equal loading items compare equal and Epoxy can
     * skip rebinding.
     */
    fun uiModel(uiModel: ScheduleItem.LoadingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_loading_indicator

    override fun bind(view: View) {
    }

    override fun equals(other: Any?) = other is LoadingBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
