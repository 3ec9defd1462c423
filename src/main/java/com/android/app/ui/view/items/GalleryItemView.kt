/*
 * Renders a gallery tile: a title, a main image loaded from the item's URL, a selection frame, and
 * an overlay icon for player layouts. renderItem calls the base render first, then fills each view
 * by id. The frame and the overlay icon are never visible together, since one needs the item
 * selected and the other needs it unselected.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class GalleryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_gallery

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // The frame colour is set on every render, whether or not the frame is shown; its
        // visibility is set at the end.
        findViewById<AppCompatImageView>(R.id.selected_frame).setBackgroundCompat(item.style().menuIndicatorColor)
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()

        findViewById<AppCompatImageView>(R.id.main_image_iv).apply {
            load(item.imageUrl(), item.isParalympic, true)
        }

        // The overlay appears only on unselected GALLERY_PLAYER or VIDEO_PLAYER items; e.g. an
        // unselected VIDEO_PLAYER item shows ic_play, and once selected it shows the frame
        // instead.
        findViewById<AppCompatImageView>(R.id.gallery_icon).visibleIf((item.layout() == TokyoItemLayout.GALLERY_PLAYER || item.layout() == TokyoItemLayout.VIDEO_PLAYER) && !item.selected)
        findViewById<AppCompatImageView>(R.id.gallery_icon).apply {
            // Any layout other than GALLERY_PLAYER gets ic_play, and the drawable is loaded even
            // when the icon is hidden.
            load(if (item.layout() == TokyoItemLayout.GALLERY_PLAYER) R.drawable.ic_image_gallery else R.drawable.ic_play)
        }
        findViewById<AppCompatImageView>(R.id.selected_frame).visibleIf(item.selected)
    }
}
