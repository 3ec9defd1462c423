/*
 * Sets a schedule divider's horizontal margins. An inset item gets the spacing dimension on both
 * sides, and any other item gets 0.
 */
package org.belratro.app.events

import android.view.ViewGroup
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem

/**
 * The Epoxy model of a divider of the schedule; stands in for the model that Epoxy generates from the row's layout.
 */
class DividerBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.DividerItem? = null

    fun uiModel(uiModel: ScheduleItem.DividerItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_divider

    override fun bind(view: View) {
        val item = uiModel ?: return
        // The 0 case matters because a recycled view may still carry an earlier row's inset. With
        // spacing of, say, 16px, inset true gives 16px start and end margins.
        val inset = if (item.inset) view.resources.getDimensionPixelSize(R.dimen.spacing) else 0
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.marginStart = inset
            params.marginEnd = inset
            // Assigning the params back makes the view lay out again with the new margins. Layout
            // params that are not margin params leave the view unchanged.
            view.layoutParams = params
        }
    }

    override fun equals(other: Any?) = other is DividerBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
