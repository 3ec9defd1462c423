package com.ixsafen.blazesdk.features.stories.players.ui.progressbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** One segment per page of the story shown; the pages up to the current one are lit. */
internal class StoriesPlayerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setPages(count: Int, current: Int) {
        if (childCount != count) {
            removeAllViews()
            repeat(count) {
                addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { marginEnd = 4 })
            }
        }
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundColor(if (i <= current) Color.WHITE else Color.GRAY)
        }
    }
}
