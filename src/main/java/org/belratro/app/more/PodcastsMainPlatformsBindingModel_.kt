/*
 * Wires the podcasts page's two main platform buttons to their click listeners. The builder calls
 * store the listeners, bind sets handlers on both buttons, and unbind clears them. The uiModel
 * takes part only in equality, which Epoxy uses to decide whether to rebind.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.podcast.list.PodcastListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the podcasts page's main platforms (Spotify, Google Podcasts); stands in for
 * the model that Epoxy generates from the row's layout.
 */
class PodcastsMainPlatformsBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.MainPlatforms? = null
    private var onSpotifyClick: ListController.ClickListener? = null
    private var onGooglePodcastsClick: ListController.ClickListener? = null

    fun uiModel(uiModel: PodcastListItem.MainPlatforms) = apply { this.uiModel = uiModel }

    fun onSpotifyClick(listener: ListController.ClickListener) = apply { onSpotifyClick = listener }

    fun onGooglePodcastsClick(listener: ListController.ClickListener) = apply { onGooglePodcastsClick = listener }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_main_platforms

    override fun bind(view: View) {
        // The handler looks up the listener on each tap, so a null listener makes the tap a no-op.
        view.requireViewById<View>(R.id.btnSpotify).setOnClickListener { onSpotifyClick?.onClick() }
        view.requireViewById<View>(R.id.btnGooglePodcasts).setOnClickListener { onGooglePodcastsClick?.onClick() }
    }

    override fun unbind(view: View) {
        // Both buttons are cleared, so a recycled row cannot call back into this model.
        view.requireViewById<View>(R.id.btnSpotify).setOnClickListener(null)
        view.requireViewById<View>(R.id.btnGooglePodcasts).setOnClickListener(null)
    }

    /**
     * The listeners are left out of equality, so replacing only a listener is not seen as a
     * change.
     */
    override fun equals(other: Any?) = other is PodcastsMainPlatformsBindingModel_ && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
