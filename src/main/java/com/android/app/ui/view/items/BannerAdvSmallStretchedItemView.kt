/*
 * Stretched small ad banner row: it gives the parent AdvBannerItemView its layout resource, the
 * frame that holds the ad and the ad title view, all found in view_item_adv_small_stretched.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.android.app.R
import com.android.app.ui.view.widgets.TokyoTextView

class BannerAdvSmallStretchedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdvBannerItemView(context, attrs, defStyleAttr) {

    override fun getAdvContainer(): FrameLayout = findViewById(R.id.adv_container)

    override fun getTitle(): TokyoTextView? = findViewById(R.id.adv_title)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_adv_small_stretched
}
