/*
 * Binds a mascot card with a portrait, a city name and a year. The overridden properties expose
 * its line and image views. Each property calls findViewById on every access, so no view reference
 * is cached. renderItem connects the main click view to report the click and then pass on the main
 * link. It also sets the card's width to half of context.c().
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.mascot.a_2
import handroix.ext.a
import handroix.ext.c

class MascotItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr), a_2 {
    override val horizontalLineLeft: View
        get() = findViewById(R.id.horizontal_line_left)
    override val horizontalLineRight: View
        get() = findViewById(R.id.horizontal_line_right)
    override val mascotCircleIv: AppCompatImageView?
        get() = findViewById<AppCompatImageView>(R.id.line_circle_iv)
    override val mascotImageView: AppCompatImageView?
        get() = findViewById<AppCompatImageView>(R.id.mascot_item_portrait_image)
    override val mascotInfo: LinearLayout
        get() = findViewById<LinearLayout>(R.id.city_name_wrap)

    override fun getFrameLayoutContent() = R.layout.view_item_mascot_portrait

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // No click handling is connected when mainLink is null or getMainClickView returns null.
        item.mainLink?.let { l ->
            getMainClickView(item)?.let { clickView ->
                clickView.a(0L) {
                    // The click is reported before the link is handled, in the same order that the
                    // load-more view uses.
                    onItemClicked(item)
                    linkListener.handleLink(item, l)
                }
            }
        }
        // Two mascots fit side by side across the screen
        val params: ViewGroup.LayoutParams = layoutParams
        // This is integer division, so a value of 1081 gives a width of 540. Assigning to a
        // non-null type throws if the view has no layout params yet.
        params.width = context.c() / 2
        // The params are assigned back so that the view applies the new width through
        // setLayoutParams.
        layoutParams = params

        val portrait = findViewById<AppCompatImageView>(R.id.mascot_item_portrait_image)
        portrait.load(item.imageUrl(), item.isParalympic)


        val cityNameTv = findViewById<TokyoTextView>(R.id.city_name_tv)
        cityNameTv.text = item.title()

        val yearTv = findViewById<TokyoTextView>(R.id.year_tv)
        yearTv.text = item.year()
    }
}
