/*
 * Renders a social item as a single image, loaded after the base ItemView rendering has run.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel

class SocialItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // The image is loaded from the item's image URL and isParalympic flag, plus a third
        // argument of false that the other image items here do not pass.
        findViewById<AppCompatImageView>(R.id.image_iv).load(
            item.imageUrl(),
            item.isParalympic,
            false
        )
    }

    override fun getFrameLayoutContent() = R.layout.view_item_social
}
