/*
 * Reads the text's laid-out height but scrolls the separate view passed in.
 */
package com.ixsafen.blazesdk.custom_views

import android.view.View
import android.widget.TextView
import kotlin.math.max
import kotlin.math.roundToInt

/** Scrolls an expanded description back to the saved fraction of its scrollable range. */
internal class ScrollRestoreRunnable(
    private val view: View,
    private val textView: TextView,
    private val percentage: Float,
) : Runnable {
    override fun run() {
        val layout = textView.layout ?: return
        // Example: text 1000 px tall in a 400 px view allows a 600 px range, and a fraction of 0.5
        // scrolls to 300.
        val maxScroll = max(0, layout.height - textView.height)
        view.scrollTo(0, (maxScroll * percentage).roundToInt())
    }
}
