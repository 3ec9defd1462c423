/*
 * Shows a headline item, with an image, a title and an accent indicator, on top of
 * AdvNativeItemView. renderItem fills the content directly unless the item is a native ad. For a
 * native ad, onAdLoaded fills the content from the loaded ad model, after starting a delayed
 * transition so the change animates.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.transition.TransitionManager

import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.AdNativeItemModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class HeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdvNativeItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_headline

    override fun getAdvContainer(): FrameLayout = findViewById(R.id.adv_error_container)

    private fun showContent(item: ItemModel) {
        findViewById<AppCompatImageView>(R.id.main_image_iv)?.let {
            it.load(item.imageUrl(), item.isParalympic, withPlaceholder = true)
        }

        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
        findViewById<View?>(R.id.edition_indicator_iv)?.setBackgroundCompat(item.style().mainAccentColor)

        // In developer mode the title takes the recommendation debug colour, which overrides the
        // normal text styling applied above.
        if (item.isDeveloperModeEnabled) {
            findViewById<TokyoTextView>(R.id.title_tv).setTextColorCompat(item.recommendationDebugColor())
        }
    }

    override fun onAdLoaded(adItemModel: AdNativeItemModel) {
        // The transition must start before showContent changes the views, so that it can capture
        // their old state.
        TransitionManager.beginDelayedTransition(this)
        showContent(adItemModel)
    }
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        if (!item.isNativeAdv()) {
            showContent(item)
        }
    }

}
