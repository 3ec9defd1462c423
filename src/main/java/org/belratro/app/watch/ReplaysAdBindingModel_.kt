/*
 * Places the replays list's ad content into an AdView and reports the row's visibility changes to
 * a listener. bind always runs to the end, even with no ad item set. The visibility override
 * passes each state Epoxy reports on to the stored listener along with this model and the view.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.watch.replays.list.ReplayListItem

/**
 * The Epoxy model of the replays list's ad; stands in for the model that Epoxy generates from the
 * row's layout.
 */
class ReplaysAdBindingModel_ : EpoxyModel<View>() {
    private var ad: ReplayListItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<ReplaysAdBindingModel_, View>? = null

    fun ad(ad: ReplayListItem.AdItem) = apply { this.ad = ad }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ReplaysAdBindingModel_, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_replays_ad

    override fun bind(view: View) {
        (view as AdView).setAdContent(ad?.view)
    }

    /**
     * This override has the same name as the builder above but takes (Int, View), so Kotlin keeps
     * the two apart by their parameters.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // The argument order changes here: the listener takes the model, then the view, then the
        // state.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is ReplaysAdBindingModel_ && super.equals(other) && ad == other.ad

    /**
     * An unset ad hashes to 0, so the result is 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + ad.hashCode()
}
