/*
 * Ad banner row for a "presented by" slot. It has no ad title and labels itself from the item's
 * title. It shows or hides the whole row from the ad load result. After a failure, the row and its
 * error text stay visible only when the failing item has developer mode enabled.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.android.app.R
import com.android.app.framework.manager.adv.AdViewLoadException
import com.android.app.ui.model.adapter.AdBannerItemModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

import kotlin.jvm.JvmOverloads

class BannerAdvPresentedByItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdvBannerItemView(context, attrs, defStyleAttr) {


    /**
     * This layout has no ad title view, so none is offered.
     */
    override fun getTitle(): TokyoTextView? = null

    override fun getAdvContainer(): FrameLayout = findViewById(R.id.adv_container)

    override fun getFrameLayoutContent(): Int  = R.layout.view_item_adv_presented_by


    /**
     * With developer mode on, the row, the error text and the ad frame stay VISIBLE so the failure
     * can be seen. Otherwise all three become GONE, so the row takes no space in the list.
     */
    override fun onAdError(t: AdViewLoadException) {
        if (t.item.isDeveloperModeEnabled) {
            findViewById<LinearLayout>(R.id.item_container).visibility = View.VISIBLE
            findViewById<TokyoTextView>(R.id.presentedby_error_tv).visibility = View.VISIBLE
            getAdvContainer().visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.item_container).visibility = View.GONE
            findViewById<TokyoTextView>(R.id.presentedby_error_tv).visibility = View.GONE
            getAdvContainer().visibility = View.GONE
        }

    }

    /**
     * The parent handler runs first. The row and frame are then made visible again, which undoes
     * any GONE left by an earlier onAdError on this view.
     */
    override fun onAdLoaded(adItemModel: AdBannerItemModel) {
        super.onAdLoaded(adItemModel)
        findViewById<LinearLayout>(R.id.item_container).visibility = View.VISIBLE
        getAdvContainer().visibility = View.VISIBLE
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
    }

    /**
     * Taps are taken on the whole row container, whatever model is passed.
     */
    override fun getMainClickView(model: b_2): View? = findViewById<LinearLayout>(R.id.item_container)
}
