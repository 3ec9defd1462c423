/*
 * Shows the schedule's error row and wires its try-again button to the listener set through
 * clickListener. The item is not read in bind and serves only Epoxy's change checks.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the schedule's error row; stands in for the model that Epoxy generates from the row's layout.
 */
class ErrorStateBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.ErrorStateItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ScheduleItem.ErrorStateItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_error_state

    override fun bind(view: View) {
        // The handler is set on each bind and reads clickListener at tap time. requireViewById
        // throws if btnTryAgain is missing.
        view.requireViewById<View>(R.id.btnTryAgain).setOnClickListener { clickListener?.onClick() }
    }

    override fun equals(other: Any?) = other is ErrorStateBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
