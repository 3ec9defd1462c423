/*
 * Shows an ad view that was created elsewhere inside this row's FrameLayout. bind moves the
 * uiModel's ad view out of any earlier parent and into the row, and unbind empties the row.
 * Visibility changes go to an optional listener before Epoxy's own handling.
 */
package org.belratro.app.more

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.more.podcast.list.PodcastListItem

/**
 * The Epoxy model of the podcasts page's ad: the loaded ad view, moved into the row; stands in for
 * the model that Epoxy generates from the row's layout.
 */
class PodcastsAdBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.Ad? = null
    private var visibilityStateChangedListener: OnModelVisibilityStateChangedListener<PodcastsAdBindingModel_, View>? = null

    fun uiModel(uiModel: PodcastListItem.Ad) = apply { this.uiModel = uiModel }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<PodcastsAdBindingModel_, View>) =
        apply { visibilityStateChangedListener = listener }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // The listener runs before the base class handles the state.
        visibilityStateChangedListener?.onVisibilityStateChanged(this, view, visibilityState)
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_ad

    override fun bind(view: View) {
        // Without an ad, bind leaves the row as it was. Otherwise the ad is first detached from
        // any earlier parent, because addView throws for a child that already has one.
        val adView = uiModel?.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        (view as FrameLayout).apply {
            // Drops any ad that an earlier bind left in the row.
            removeAllViews()
            addView(adView)
        }
    }

    /**
     * Emptying the row on unbind frees the ad, so another row can take it.
     */
    override fun unbind(view: View) {
        (view as FrameLayout).removeAllViews()
    }

    /**
     * Epoxy compares models with equals when diffing, so a different uiModel makes the row rebind.
     */
    override fun equals(other: Any?) = other is PodcastsAdBindingModel_ && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel hashes as 0, which leaves 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
