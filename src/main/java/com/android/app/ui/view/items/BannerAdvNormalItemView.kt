/*
 * Concrete banner item that inflates view_item_adv_normal and hands its adv_container and
 * adv_title views to AdvBannerItemView, which loads and places the ad.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.app.R
import com.android.app.ui.view.widgets.TokyoTextView

class BannerAdvNormalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdvBannerItemView(context, attrs, defStyleAttr) {

    /**
     * Looked up again on each call.
     */
    override fun getAdvContainer(): FrameLayout = findViewById(R.id.adv_container)

    override fun getTitle(): TokyoTextView = findViewById(R.id.adv_title)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_adv_normal
}
