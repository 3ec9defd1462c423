/*
 * Ceremony live-video row that only swaps in its own layout resource; all rendering and behavior
 * come from the ItemView base.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R

class CeremonyVideoLiveItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_item_ceremony_video_live
    }
}
