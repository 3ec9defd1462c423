/*
 * Puts a watch-screen ad item's view into the row's AdView and reports the row's visibility
 * changes to a listener. Both are set through the setters, which return the model so calls can be
 * chained.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of an ad of the watch screen; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class AdBindingModel : EpoxyModel<View>() {
    private var uiModel: ListItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<AdBindingModel, View>? = null

    fun uiModel(uiModel: ListItem.AdItem) = apply { this.uiModel = uiModel }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AdBindingModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_ad

    override fun bind(view: View) {
        // With no item set, bind leaves the view's ad content as it was.
        val item = uiModel ?: return
        (view as AdView).setAdContent(item.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // Reorders Epoxy's callback arguments into the listener's order of model, view and state;
        // nothing happens when no listener is set.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is AdBindingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null item hashes as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
