/*
 * Puts the athletes screen's ad view into the row's FrameLayout when bound and empties the row
 * when unbound, so the same ad view can move from one recycled row to another. Visibility changes
 * go first to the listener set here, then to Epoxy's base handling.
 */
package org.belratro.app.more

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the athletes screen's ad: the loaded ad view, moved into the row; stands in
 * for the model that Epoxy generates from the row's layout.
 */
class AthletesAdBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.ViewItem? = null
    private var visibilityStateChangedListener: OnModelVisibilityStateChangedListener<AthletesAdBindingModel, View>? = null

    fun item(uiModel: AthletesListItem.ViewItem) = apply { this.uiModel = uiModel }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AthletesAdBindingModel, View>) =
        apply { visibilityStateChangedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_ad

    override fun bind(view: View) {
        // Binding does nothing until an item is set; the ad view is pulled from any earlier row
        // first, as addView refuses a child that already has a parent.
        val adView = uiModel?.view ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        (view as FrameLayout).apply {
            removeAllViews()
            addView(adView)
        }
    }

    override fun unbind(view: View) {
        (view as FrameLayout).removeAllViews()
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        visibilityStateChangedListener?.onVisibilityStateChanged(this, view, visibilityState)
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun equals(other: Any?) = other is AthletesAdBindingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null item hashes to 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
