/*
 * Converts HTML strings to spannable text whose links open through InternalUtils.openUrl, and
 * detects whether a string contains tag-like markup.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.lansano.otpublishers.headless.Internal.InternalUtils
import java.util.regex.Pattern

internal fun String.htmlToSpannable(context: Context): SpannableStringBuilder {
    val spannedText = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(spannedText)

    // Spans are fetched into an array first, so swapping each URLSpan during the loop does not
    // disturb iteration.
    strBuilder.getSpans(0, spannedText.length, URLSpan::class.java).forEach { span ->
        linkifyUrlSpan(context, strBuilder, span)
    }
    return strBuilder
}

internal fun linkifyUrlSpan(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            InternalUtils.openUrl(context, span.url)
        }
    }
    // Reusing the URLSpan's start, end and flags makes the clickable span cover exactly the same
    // text before the original is removed.
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}

internal fun containsHtmlTags(html: String?): Boolean {
    // DOTALL lets matches cross newlines: "a\n<b>x</b>" matches, "a < b" does not, and null gives
    // false.
    val pattern: Pattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);
    val matcher = pattern.matcher(html ?: "");
    return matcher.matches();
}
