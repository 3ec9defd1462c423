/*
 * Extension helpers for TextView and EditText: joining values, HTML parsing, per-part font and
 * colour spans, visibility, styled links with click analytics, and picking a Japanese font by
 * language code. setParts, styleLink and concatWithPipe build Spanned text through tokyoHtml or
 * SpannableStringBuilder before assigning it, and the font helpers choose the Japanese font only
 * when needJapFont matches.
 */
package com.android.app.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.android.app.R
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.model.EnvProvider
import com.android.app.ui.model.TokyoStyle
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.utils.ClickableMovementMethod

import handroix.text.FontSpan

private const val TAG = "TextViewExt"

@SuppressLint("SetTextI18n")
fun TextView.concatWithPipe(firstValue: String?, secondValue: String?) {

    // Only the both-present case is parsed as HTML; ("A", null) shows plain "A", ("A", "B") shows
    // "A | B".
    when {
        firstValue.isNullOrEmpty() && secondValue.isNullOrEmpty() -> text = ""
        firstValue.isNullOrEmpty() -> text = secondValue
        secondValue.isNullOrEmpty() -> text = firstValue
        else -> text = "$firstValue | $secondValue".tokyoHtml()
    }
}

/**
 * Only returns the current text as a String; visibility is left unchanged.
 */
fun TextView.getTextOrGone(): String {
    return text.run { "$this" }
}

fun String.getTokyoFontRes(latinFontRes: Int) =
    if (this.needJapFont()) R.font.tokyo_regular_japan else latinFontRes

fun String.getTokyoTypeface(context: Context, tf: Typeface?): Typeface? {
    return if (this.needJapFont()) ResourcesCompat.getFont(context, R.font.tokyo_regular_japan) else tf
}

fun String.needJapFont(): Boolean {

    // Exact, case-sensitive match, so "ja-JP" or "JA" keeps the Latin font.
    return this == "ja"
}

fun EditText.onTextChange(onTextChange: (String) -> Unit) {

    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs for every change, including programmatic setText calls, with the whole current
            // text.
            onTextChange(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    })
}

fun TextView.setParts(parts : List<TextViewPart>) {
    // The full text holds every label, so styled ranges line up with labels only while all fonts
    // load.
    val sb = parts.joinToString("") { it.label }

    var s = 0
    val ss = SpannableStringBuilder(sb)
    for (part in parts) {
        val typeface = ResourcesCompat.getFont(context, part.fontRes)

        // parts whose font can't be loaded get no spans and don't advance the offset
        if (typeface != null) {
            val fontSpan = FontSpan("", typeface)
            ss.setSpan(fontSpan, s, s + part.label.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, part.colorRes))
            ss.setSpan(colorSpan, s, s + part.label.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            s += part.label.length
        }

    }

    text = ss
}

fun TextView.setTextAppearanceDef(context: Context?, res: Int) {
    // API 23 added the single-argument overload; older releases need the Context overload.
    if (Build.VERSION.SDK_INT >= 23)
        setTextAppearance(res)
    else
        setTextAppearance(context, res)
}

fun TextView.setTextOrGone(text: String) {
    setText(text)
    // Only an empty string hides the view; " " stays visible.
    visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}

fun TextView.setupNextButton(style: TokyoStyle) {
    // hide the view while the background and text colour are changed
    val visible = visibility == View.VISIBLE
    // A view that started INVISIBLE is treated as not visible and ends up GONE.
    visibility = View.GONE

    this.setBackgroundCompat(style.buttonBackground)
    this.setTextColorCompat(style.mainAccentTextColor)

    // restore the previous visibility
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun TextView.styleLink(
    text: String,
    underlineColor: Int = Color.RED,
    textColor: Int = Color.BLACK,
    analyticsManager: AnalyticsManager,
    analyticsEntity: com.renrovo.android.feed.entity.a_2
) {
    movementMethod =
        ClickableMovementMethod(object : ClickableMovementMethod.LinkClickCallback {
            override fun onLinkClicked(text: String, url: String) {
                // Nothing is tracked when the entity yields no LINK_CLICKED event.
                analyticsEntity.getEvent(AnalyticsEvent.Type.LINK_CLICKED)?.let {
                    analyticsManager.trackEvent(it, mapOf("{p.link_tag}" to text, "{p.linkClicked}" to url))
                }

            }

        })
    // Clicks reach links through the movement method rather than the view's own click handling.
    isClickable = false
    isLongClickable = false
    Linkify.addLinks(this, Linkify.WEB_URLS)

    // A space and an extra character go before each closing anchor, so every link span ends in
    // that character, which the symbols-font span below covers.
    val htmlText = text.replace(
        "</a>",
        " \uE01C</a>"
    ).tokyoHtml()
    val ss = SpannableStringBuilder(htmlText)
    // HtmlCompat turns each anchor into a URLSpan; every one gets an underline, the symbols font
    // on its last character, and bold.
    val spans = ss.getSpans(0, ss.length, URLSpan::class.java)
    spans.forEach {
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(tp: TextPaint) {
                tp.color = textColor
                // coloured underline through the hidden TextPaint.setUnderlineText(int, float)
                try {
                    tp.isUnderlineText = false
                    val clazz = TextPaint::class.java
                    val underlinePaint = clazz.getMethod("setUnderlineText", Int::class.java, Float::class.java)
                    // The reflective call passes a float of 7 along with the colour.
                    underlinePaint.invoke(tp, underlineColor, 7f)
                } catch (e: Exception) {
                    timber.log.Timber.tag(TAG).d(e)
                    // fallback
                    tp.isUnderlineText = true
                }
            }
        }, ss.getSpanStart(it), ss.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val typeface = ResourcesCompat.getFont(context, R.font.tokyo2020_symbols_padding)
        if (typeface != null) {
            val fontSpan = FontSpan("", typeface)
            // Covers only the last character of the link span.
            ss.setSpan(fontSpan, ss.getSpanEnd(it) - 1, ss.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        ss.setSpan(StyleSpan(Typeface.BOLD), ss.getSpanStart(it), ss.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    setText(ss)
}

fun String.tokyoHtml() : Spanned {
    // HTML parsing collapses raw line breaks, so each doubled carriage return becomes an explicit
    // break.
    val editedText = replace("\r\r","<br />")
    return HtmlCompat.fromHtml(editedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun TextView.tokyoHtmlText(str: String) {
    text = str.tokyoHtml()
}

/**
 * Passes the string from language.c() to the String overload.
 */
fun EnvProvider.getTokyoFontRes(latinFontRes: Int) = language.c().getTokyoFontRes(latinFontRes)
