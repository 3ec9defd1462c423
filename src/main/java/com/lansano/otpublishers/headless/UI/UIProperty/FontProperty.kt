/*
 * Holds a text's font settings as nullable strings, and maps a style name to an Android Typeface
 * style constant.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.graphics.Typeface
import android.widget.TextView

/**
 * The font of a text: size, a name mapped in the host's configuration, family and style.
 */
class FontProperty(
    var fontSize: String? = null,
    var fontName: String? = null,
    var fontFamily: String? = null,
    var fontStyle: String? = null
) {
    /**
     * The name is lowercased first, so "Bold" and "BOLD" both give Typeface.BOLD. An unknown name
     * such as "heavy" falls back to the view's current typeface style, or to NORMAL when the view
     * has no typeface.
     */
    companion object {
        /** The typeface style the style name gives; no name keeps the view's own style. */
        fun getTypefaceStyle(view: TextView, fontStyle: String?): Int = when (fontStyle?.lowercase()) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic", "bolditalic" -> Typeface.BOLD_ITALIC
            "normal" -> Typeface.NORMAL
            else -> view.typeface?.style ?: Typeface.NORMAL
        }
    }
}
