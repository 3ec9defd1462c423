/*
 * Moves a wide image sideways according to where its view sits on the screen.
 */
package com.renrovo.android.feed.ui.parallax.style

import android.graphics.Canvas
import com.renrovo.android.feed.ui.parallax.ScrollAnimationImageView

/**
 * Horizontal parallax: an image wider than its view shows the part that follows the view's place on the screen,
 * its middle when the view stands in the middle of the screen.
 */
class a_2 {
    fun transform(view: ScrollAnimationImageView, canvas: Canvas) {
        val drawable = view.drawable ?: return
        val extra = drawable.intrinsicWidth - view.width
        if (extra <= 0) return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenWidth = view.resources.displayMetrics.widthPixels
        // Screen 1080, view 400 at x=0: its centre 200 gives (200 − 540) / 1080 ≈ −0.31. With 200
        // extra pixels, the shift is about −38.
        val fraction = ((location[0] + view.width / 2f - screenWidth / 2f) / screenWidth).coerceIn(-0.5f, 0.5f)
        canvas.translate(-extra / 2f - fraction * extra, 0f)
    }
}
