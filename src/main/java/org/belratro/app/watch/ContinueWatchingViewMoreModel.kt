/*
 * Inflates the continue-watching loading layout for the originals screen and, once an item is set,
 * makes the whole row call the listener when tapped.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.originals.list.OriginalsListItem

/**
 * The Epoxy model of the originals screen's continue-watching row while it loads; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class ContinueWatchingViewMoreModel : EpoxyModel<View>() {
    private var uiModel: OriginalsListItem.ContinueWatchingViewMore? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: OriginalsListItem.ContinueWatchingViewMore) = apply { this.uiModel = uiModel }

    fun listener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_loading

    override fun bind(view: View) {
        // Only the presence of the item matters; without one, the row gets no click listener.
        uiModel ?: return
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * The item and the base equality decide when Epoxy rebinds; the listener is not compared.
     */
    override fun equals(other: Any?) = other is ContinueWatchingViewMoreModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
