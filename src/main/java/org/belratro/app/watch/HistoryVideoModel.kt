/*
 * Binds one watched video into the large history row. The builder calls store the item and the
 * click listener. bind writes the thumbnail, title and duration into child views it finds by id,
 * and unbind removes the click before the view is reused. Equality covers the base model and the
 * item only, so Epoxy's diff does not see a change when only the listener is new.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.watch.history.list.HistoryItem

/**
 * The Epoxy model of a watched video (thumbnail, title, duration); stands in for the model that
 * Epoxy generates from the row's layout.
 */
class HistoryVideoModel : EpoxyModel<View>() {
    private var video: HistoryItem.VideoItem? = null
    private var onClick: ListController.ClickListener? = null

    fun video(video: HistoryItem.VideoItem) = apply { this.video = video }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_history_video_large

    override fun bind(view: View) {
        // With no item set, bind returns at once, and a reused view keeps whatever it showed last.
        val item = video ?: return
        view.requireViewById<ImageView>(R.id.ivThumbnail).loadImage(item.video.thumbnailUrl)
        view.requireViewById<TextView>(R.id.tvTitle).text = item.video.title
        view.requireViewById<TextView>(R.id.tvDuration).text = item.video.durationText
        // The lambda reads the field at click time, so a click does nothing while the listener is
        // null.
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HistoryVideoModel && super.equals(other) && video == other.video

    /**
     * An unset item hashes to 0 in Kotlin, so the result is then 31 times the base model's hash.
     */
    override fun hashCode() = 31 * super.hashCode() + video.hashCode()
}
