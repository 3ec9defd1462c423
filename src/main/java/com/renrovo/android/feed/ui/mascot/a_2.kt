/*
 * Exposes the views of a mascot panel so code can place and style them; both image views may be
 * null.
 */
package com.renrovo.android.feed.ui.mascot

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView

/** A mascot's panel of the feed: its image, the circle on its line, the lines beside it and its caption. */
interface a_2 {
    val horizontalLineLeft: View
    val horizontalLineRight: View
    val mascotCircleIv: AppCompatImageView?
    val mascotImageView: AppCompatImageView?
    val mascotInfo: LinearLayout
}
