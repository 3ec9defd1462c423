/*
 * Shows an embedded video preview. It loads a thumbnail from the item's image URL and isParalympic
 * flag, then fills a title, a description and a duration label. The duration label's visibility
 * follows hasValidDuration.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StoriesEmbeddedVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<AppCompatImageView>(R.id.video_image_iv).load(
            item.imageUrl(),
            item.isParalympic
        )
        findViewById<TokyoTextView>(R.id.video_title_tv).text = item.title()
        findViewById<TokyoTextView>(R.id.video_description_tv).text = item.description()

        // Visibility is decided before the text, and the text is set on every call: an item
        // without a valid duration still has duration() written into this label.
        findViewById<TokyoTextView>(R.id.video_duration_tv).visibleIf(item.hasValidDuration())
        findViewById<TokyoTextView>(R.id.video_duration_tv).text = item.duration()
    }

    override fun getFrameLayoutContent() = R.layout.view_item_stories_embedded_video
}
