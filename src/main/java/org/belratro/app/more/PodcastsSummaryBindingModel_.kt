/*
 * Fills the podcasts summary row's title and description from the uiModel's title and summary,
 * using the same view ids as the header row. Equality adds uiModel to the base check, so Epoxy
 * rebinds when the text changes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.podcast.list.PodcastListItem

/**
 * The Epoxy model of the podcasts page's summary (title and text); stands in for the model that
 * Epoxy generates from the row's layout.
 */
class PodcastsSummaryBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.Summary? = null

    fun uiModel(uiModel: PodcastListItem.Summary) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_summary

    override fun bind(view: View) {
        // With no uiModel, the texts keep whatever they had.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.title
        view.requireViewById<TextView>(R.id.tvDescription).text = item.summary
    }

    override fun equals(other: Any?) = other is PodcastsSummaryBindingModel_ && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
