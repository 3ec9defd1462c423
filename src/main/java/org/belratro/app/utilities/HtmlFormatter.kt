/*
 * Parses HTML with HtmlCompat in legacy mode, which separates block-level elements with blank
 * lines.
 */
package org.belratro.app.utilities

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * Turns a description's HTML into styled text.
 */
object HtmlFormatter {
    @Suppress("UNUSED_PARAMETER")
    fun format(context: Context, html: String): CharSequence =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
