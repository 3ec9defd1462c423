/*
 * Broadcaster row: it renders the item's image and, when the item has a main link, a watch button
 * styled from the item's style. Without a link the button is hidden.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

import kotlin.jvm.JvmOverloads

class BroadcasterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Taps are taken on the watch button, which is GONE whenever the item has no main link.
     */
    override fun getMainClickView(model: b_2): View? = findViewById<ConstraintLayout>(R.id.watch_btn)


    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<AppCompatImageView>(R.id.image_iv).load(item.imageUrl(), item.isParalympic)
        // Style is reapplied on every render, so the button always carries the current item's
        // colors. The label and its icon share mainAccentTextColor.
        item.mainLink?.let {
            findViewById<ConstraintLayout>(R.id.watch_btn).setBackgroundCompat(item.style().buttonBackground)
            findViewById<TokyoTextView>(R.id.watch_tv).setTextColorCompat(item.style().mainAccentTextColor)
            findViewById<AppCompatImageView>(R.id.watch_iv).setTintCompat(item.style().mainAccentTextColor)
            findViewById<TokyoTextView>(R.id.watch_tv).text = it.e()
            findViewById<ConstraintLayout>(R.id.watch_btn).visibility = View.VISIBLE
        } ?: run {
            findViewById<ConstraintLayout>(R.id.watch_btn).visibility = View.GONE
        }
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_item_broadcaster
}
