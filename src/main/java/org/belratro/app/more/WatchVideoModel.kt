/*
 * Binds an athlete's video row. bind writes the video's title and durationText into tvTitle and
 * tvDuration and calls a Kotlin function when the row is tapped, and unbind drops that handler.
 * Equality and the hash depend on the WatchVideo item only.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of one of the athlete's videos: the main one (title and duration); stands in for
 * the model that Epoxy generates from the row's layout.
 */
class WatchVideoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.WatchVideo? = null
    /**
     * A plain function with no arguments, called on a tap, unlike the ListController listener the
     * sport rows use.
     */
    private var clickListener: (() -> Unit)? = null

    fun uiModel(uiModel: AthleteDetailsItem.WatchVideo) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: () -> Unit) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_watch_video_large

    override fun bind(view: View) {
        // Without an item, bind leaves the view as it was.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.video.title
        view.requireViewById<TextView>(R.id.tvDuration).text = item.video.durationText
        view.setOnClickListener { clickListener?.invoke() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is WatchVideoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
