/*
 * Binds an ItemModel to a portrait card by running the base ItemView rendering first and then
 * filling this layout's category, title, badge, subtitle, image and media indicators. Which
 * subtitle is shown depends on the item's layout. The image is loaded with parallax enabled and
 * gets a parallax style. In developer mode the title also takes the item's debug colour.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.parallax.ScrollAnimationImageView
import com.renrovo.android.feed.ui.parallax.style.a_2

class PortraitItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {

    /**
     * Both sizes are computed once when the view is built. Only the height is passed to load
     * unchanged; the width is scaled in renderItem first.
     */
    private val imageHeight = 140.e(context)
    private val imageWidth = 250.e(context)

    @Suppress("MagicNumber")
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // Category
        findViewById<TokyoTextView>(R.id.item_portrait_header).text = item.category()

        // Title
        findViewById<TokyoTextView>(R.id.item_portrait_title).text = item.title()

        // Badge
        findViewById<TokyoTextView>(R.id.badge_tv).let { badgeTv ->
            with(item.badge()) {
                // An empty badge hides the view with GONE, so it takes no space. The text is still
                // assigned either way.
                badgeTv.visibility = when {
                    isNotEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
                badgeTv.text = this
            }
        }

        // Subtitle
        findViewById<TokyoTextView>(R.id.item_portrait_subtitle).let { dateTv ->
            if (item.layout() == TokyoItemLayout.PORTRAIT_EVENT) {
                // Only PORTRAIT_EVENT items show a date range here; every other layout shows
                // formattedDate(true).
                dateTv.text = item.showDateRange()
            } else {
                dateTv.text = item.formattedDate(true)
            }
        }

        // Image
        val adjustedImageWidth = (imageWidth * 1.15f).toInt()
        // The requested width is 1.15 times imageWidth, truncated to an Int, and is requested
        // together with parallax = true. For example, an imageWidth of 200 px is requested as 230.
        findViewById<ScrollAnimationImageView>(R.id.item_portrait_image).load(item.imageUrl(),
                parallax = true, width = adjustedImageWidth, height = imageHeight)

        // Add parallax effect to image
        findViewById<ScrollAnimationImageView>(R.id.item_portrait_image).setParallaxStyles(
            a_2()
        )

        // Both indicators are set in each branch, so a later render of the same view never keeps
        // an earlier item's visibility.
        findViewById<AppCompatImageView>(R.id.video_iv).visibility =
                if (item.isVideo()) View.VISIBLE else View.GONE

        findViewById<AppCompatImageView>(R.id.gallery_iv).visibility =
                if (item.isGallery()) View.VISIBLE else View.GONE

        // Outside developer mode the title colour is not touched here.
        if (item.isDeveloperModeEnabled) {
            (findViewById<TokyoTextView>(R.id.item_portrait_title)).setTextColorCompat(item.recommendationDebugColor())
        }
    }

    /**
     * This layout resource holds every view ID that renderItem looks up.
     */
    override fun getFrameLayoutContent(): Int = R.layout.view_item_portrait
}
