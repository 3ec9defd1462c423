/*
 * Renders a stories partner logo: an image loaded from the item's URL and a subtitle built from
 * the first element of item.entity.h(). Each view is hidden when it has nothing to show.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.concatWithPipe
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.k

class StoriesPartnerLogoItemView : ItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_partner_logo

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // When h() is empty, this falls back to a new k(), so the c() and d() calls below need no
        // null checks.
        val copyright = item.entity.h().firstOrNull() ?: k()

        findViewById<TokyoTextView>(R.id.image_subtitle_tv)
            .visibleIf(copyright.c().isNotBlank() || copyright.d().isNotBlank())
        // The image is hidden on a blank URL, but load below still runs with that URL.
        findViewById<AppCompatImageView>(R.id.image_iv).visibleIf(item.imageUrl().isNotBlank())
        findViewById<AppCompatImageView>(R.id.image_iv).load(item.imageUrl(), item.isParalympic)
        findViewById<TokyoTextView>(R.id.image_subtitle_tv).concatWithPipe(copyright.c(), copyright.d())
    }

}
