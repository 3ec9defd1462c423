/*
 * Fills the podcasts header's title and description text views from the uiModel's title and
 * subtitle. Epoxy's diff treats two headers as equal when both the base model and the uiModel
 * match.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.podcast.list.PodcastListItem

/**
 * The Epoxy model of the podcasts page's header (title and subtitle); stands in for the model that
 * Epoxy generates from the row's layout.
 */
class PodcastsHeaderBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.Header? = null

    fun uiModel(uiModel: PodcastListItem.Header) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_header

    override fun bind(view: View) {
        // Leaves the texts untouched when no uiModel was set.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.title
        view.requireViewById<TextView>(R.id.tvDescription).text = item.subtitle
    }

    override fun equals(other: Any?) = other is PodcastsHeaderBindingModel_ && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel adds 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
