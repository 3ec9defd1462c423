/*
 * Renders a stories picture with an optional subtitle built from the first element of
 * item.entity.h(). It also hides an end margin for the centred layout and scales the image from
 * that same element before loading it.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.concatWithPipe
import com.android.app.ui.ext.dynamicScale
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.k

class StoriesPictureItemView : ItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_picture

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // An empty h() list yields a new k() instead of null.
        val copyright = item.entity.h().firstOrNull() ?: k()

        // The end-margin view is hidden only for STORIES_PICTURE_CENTERED; every other layout
        // keeps it.
        findViewById<View>(R.id.picture_margin_end)
            .visibleIf(item.layout() != TokyoItemLayout.STORIES_PICTURE_CENTERED)
        findViewById<TokyoTextView>(R.id.image_subtitle_tv)
            .visibleIf(copyright.c().isNotBlank() || copyright.d().isNotBlank())
        findViewById<AppCompatImageView>(R.id.image_iv).visibleIf(item.imageUrl().isNotBlank())
        findViewById<AppCompatImageView>(R.id.image_iv).also {
            // The image is scaled from the same element that feeds the subtitle, before the image
            // is loaded.
            it.dynamicScale(copyright)
        }
        findViewById<AppCompatImageView>(R.id.image_iv).load(item.imageUrl(), item.isParalympic)
        findViewById<TokyoTextView>(R.id.image_subtitle_tv).concatWithPipe(copyright.c(), copyright.d())
    }

}
