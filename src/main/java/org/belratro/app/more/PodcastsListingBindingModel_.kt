/*
 * Wires the four platform buttons in the podcasts listing row to their own click listeners. Each
 * builder call stores one listener, bind sets a click handler on the matching button, and unbind
 * clears all four. The uiModel is stored but bind reads nothing from it. Equality here is the base
 * model's.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.podcast.list.PodcastListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the podcasts page's other platforms (Podbean, Castbox, Pocket Casts,
 * Stitcher); stands in for the model that Epoxy generates from the row's layout.
 */
class PodcastsListingBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.Listing? = null
    private var onPodbeanClick: ListController.ClickListener? = null
    private var onCastboxClick: ListController.ClickListener? = null
    private var onPocketCastsClick: ListController.ClickListener? = null
    private var onStitcherClick: ListController.ClickListener? = null

    fun uiModel(uiModel: PodcastListItem.Listing) = apply { this.uiModel = uiModel }

    fun onPodbeanClick(listener: ListController.ClickListener) = apply { onPodbeanClick = listener }

    fun onCastboxClick(listener: ListController.ClickListener) = apply { onCastboxClick = listener }

    fun onPocketCastsClick(listener: ListController.ClickListener) = apply { onPocketCastsClick = listener }

    fun onStitcherClick(listener: ListController.ClickListener) = apply { onStitcherClick = listener }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_listing

    override fun bind(view: View) {
        // Each handler reads its listener when tapped, not at bind time. A button with no listener
        // does nothing.
        view.requireViewById<View>(R.id.btnPodbean).setOnClickListener { onPodbeanClick?.onClick() }
        view.requireViewById<View>(R.id.btnCastbox).setOnClickListener { onCastboxClick?.onClick() }
        view.requireViewById<View>(R.id.btnPocketCasts).setOnClickListener { onPocketCastsClick?.onClick() }
        view.requireViewById<View>(R.id.btnStitcher).setOnClickListener { onStitcherClick?.onClick() }
    }

    override fun unbind(view: View) {
        // These ids must match the ones set in bind, or a recycled view keeps an old handler.
        listOf(R.id.btnPodbean, R.id.btnCastbox, R.id.btnPocketCasts, R.id.btnStitcher).forEach {
            view.requireViewById<View>(it).setOnClickListener(null)
        }
    }
}
