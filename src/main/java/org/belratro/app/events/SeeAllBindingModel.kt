/*
 * Shows the schedule's see-all button and passes its taps to a click listener. The item carries no
 * displayed data and only feeds equals and hashCode.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the schedule's see-all button; stands in for the model that Epoxy generates from the row's layout.
 */
class SeeAllBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.SeeAllItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ScheduleItem.SeeAllItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_see_all_button

    override fun bind(view: View) {
        // The handler is set even when no item was given. It reads clickListener at tap time, so a
        // null listener makes the tap do nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    /**
     * Since only the item is compared, replacing the listener alone does not prompt Epoxy to
     * rebind.
     */
    override fun equals(other: Any?) = other is SeeAllBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
