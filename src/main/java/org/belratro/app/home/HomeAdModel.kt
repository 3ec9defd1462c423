/*
 * Binds an ad row of the home screen. The caller sets the item and an optional visibility listener
 * through chained setters. bind hands the item's view to the AdView, and Epoxy's visibility
 * callbacks are passed on to the listener.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.home.list.HomeListItem

/**
 * The Epoxy model of an ad of the home screen; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeAdModel : EpoxyModel<View>() {
    private var item: HomeListItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<HomeAdModel, View>? = null

    fun item(item: HomeListItem.AdItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HomeAdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_ad

    override fun bind(view: View) {
        // Nothing is bound until item() has been called. The layout's root must be an AdView, or
        // the cast throws.
        val item = item ?: return
        (view as AdView).setAdContent(item.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // Reorders the callback into the listener's (model, view, state) form. It does nothing
        // when no listener was set.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is HomeAdModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
