/*
 * Places an ad view created elsewhere into this row's FrameLayout. bind moves uiModel.view out of
 * any earlier parent and into the row, and unbind empties the row. Visibility states go to an
 * optional listener before Epoxy's own handling.
 */
package org.belratro.app.more

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.more.sport.list.SportDetailsItem

/**
 * The Epoxy model of the sport details screen's ad: the loaded ad view, moved into the row; stands
 * in for the model that Epoxy generates from the row's layout.
 */
class SportDetailsAdModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.AdItem? = null
    private var visibilityStateChangedListener: OnModelVisibilityStateChangedListener<SportDetailsAdModel, View>? = null

    fun uiModel(uiModel: SportDetailsItem.AdItem) = apply { this.uiModel = uiModel }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<SportDetailsAdModel, View>) =
        apply { visibilityStateChangedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_ad

    override fun bind(view: View) {
        // With no ad view, nothing changes. Otherwise the ad first leaves its old parent, because
        // addView throws for a child that already has one.
        val adView = uiModel?.view ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        (view as FrameLayout).apply {
            // Removes any ad that an earlier bind put in the row.
            removeAllViews()
            addView(adView)
        }
    }

    /**
     * Emptying the row releases the ad, so it can be placed in another row.
     */
    override fun unbind(view: View) {
        (view as FrameLayout).removeAllViews()
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // The listener runs first, then the base class.
        visibilityStateChangedListener?.onVisibilityStateChanged(this, view, visibilityState)
        super.onVisibilityStateChanged(visibilityState, view)
    }

    /**
     * Epoxy's diff uses this check, so a new ad item makes the row rebind.
     */
    override fun equals(other: Any?) = other is SportDetailsAdModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
