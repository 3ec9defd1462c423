/*
 * Holds one UI text, its content and two visibility controls that must both allow it to show.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/**
 * A text of the consent UI: its text, the content shown and whether it shows.
 */
class TextProperty(
    var text: String? = null,
    var content: String? = null,
    var isVisible: Boolean = true,
    var visibility: Int = View.VISIBLE
) {
    /**
     * True only when isVisible is set and visibility is View.VISIBLE; INVISIBLE or GONE hides the
     * text.
     */
    fun shouldShow(): Boolean = isVisible && visibility == View.VISIBLE
}
