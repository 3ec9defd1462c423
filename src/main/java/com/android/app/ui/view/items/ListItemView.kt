/*
 * A list row that can also host a native ad, through AdvNativeItemView. Ordinary items are shown
 * as soon as renderItem runs. For native ads the content is filled only in onAdLoaded, which also
 * animates the change, binds clicks to the ad model and makes the view visible.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.AdNativeItemModel
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_list_item.view.*

class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdvNativeItemView(context, attrs, defStyleAttr) {

    private fun showContent(item: ItemModel) {
        header_tv.text = item.category()
        title_tv.text = item.title()
        // Event-layout items show their date range as subtitle; all others show
        // formattedDate(true).
        if (item.layout() == TokyoItemLayout.LIST_ITEM_EVENT) {
            subtitle_tv.text = item.showDateRange()
        } else
            subtitle_tv.text = item.formattedDate(true)


        main_image_iv.load(item.imageUrl(), item.isParalympic, true)

        // For items that are neither gallery nor video, the play icon is still loaded but stays
        // hidden.
        val isGalleryOrVideo = item.isGallery() || item.isVideo()
        gallery_icon_iv.visibility = if (isGalleryOrVideo) View.VISIBLE else View.GONE
        gallery_icon_iv.load(if (item.isGallery()) R.drawable.ic_image_gallery else R.drawable.ic_play)

        // In developer mode the title is tinted with the recommendation debug colour.
        if (item.isDeveloperModeEnabled){
            title_tv.setTextColorCompat(item.recommendationDebugColor())
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_item_list_item

    override fun getAdvContainer(): FrameLayout = adv_error_container

    override fun onAdLoaded(adItemModel: AdNativeItemModel) {
        // Starting the delayed transition before showContent lets the text, image and visibility
        // changes below animate as one.
        TransitionManager.beginDelayedTransition(this)
        showContent(adItemModel)
        bindClickListeners(adItemModel)
        visibility = View.VISIBLE
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Native ads are skipped here because their content arrives later through onAdLoaded.
        if (!item.isNativeAdv())
            showContent(item)
    }

    override fun reset() {
        super.reset()
        // Hides the ad error container again so a recycled view does not keep it visible.
        adv_error_container.visibility = View.GONE
    }
}
