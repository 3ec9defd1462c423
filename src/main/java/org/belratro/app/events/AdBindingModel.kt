/*
 * Binds one ad row of the schedule list: bind gives the AdView the ad view held by the
 * ScheduleItem.AdItem, and Epoxy's visibility callbacks go to the listener set beforehand. Both
 * setters return the model itself, so a controller can chain them while building the list.
 */
package org.belratro.app.events

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem

/**
 * The Epoxy model of an ad in the schedule; stands in for the model that Epoxy generates from the row's layout.
 */
class AdBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<AdBindingModel, View>? = null

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AdBindingModel, View>) =
        apply { onVisibilityStateChanged = listener }

    fun uiModel(uiModel: ScheduleItem.AdItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_ad

    /**
     * The row layout's root must be an AdView, or the cast throws. With no item set, null is
     * passed on as the ad content.
     */
    override fun bind(view: View) {
        (view as AdView).setAdContent(uiModel?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is AdBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
