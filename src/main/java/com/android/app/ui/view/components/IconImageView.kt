/*
 * Picks the icon's g() when the item has an icon and g() is non-null, and the item's imageUrl
 * otherwise, then hands that choice, with isParalympic, to the load extension.
 */
package com.android.app.ui.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel

/**
 * The icon of an item (a discipline's pictogram): the item's icon image, else its picture.
 */
class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun renderIcon(item: ItemModel) {
        load(item.icon()?.g() ?: item.imageUrl(), item.isParalympic)
    }
}
