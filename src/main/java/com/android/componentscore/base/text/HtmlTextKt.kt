/*
 * Renders a small HTML subset as clickable Compose text. HtmlText flattens list markup with
 * formatLists, then buildHtmlString parses the result with the platform Html parser. It turns
 * bold, italic, colour, underline and link spans into SpanStyles and tags each link range with its
 * URL. On a tap, onLinkClick looks up the URL at the tapped offset.
 */
package com.android.componentscore.base.text

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Tag under which buildHtmlString stores link URLs and onLinkClick reads them back.
 */
private const val urlTag = "url"

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    linkColor: Color = color,
    style: TextStyle = TextStyle.Default,
    onUrlClick: ((String) -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    maxLines: Int = Int.MAX_VALUE
) {
    // Lists are flattened first so that their items reach the HTML parser as plain paragraphs.
    val annotatedString = buildHtmlString(linkColor, formatLists(text))

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style.copy(color = color),
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            onLinkClick(onUrlClick, annotatedString, offset)
        }
    )
}

/**
 * Does nothing when there is no handler. Otherwise only the first URL annotation covering the
 * tapped character is passed on, so a tap on plain text calls nothing.
 */
private fun onLinkClick(onUrlClick: ((String) -> Unit)?, text: AnnotatedString, offset: Int) =
    onUrlClick?.let {
        text.getStringAnnotations(urlTag, offset, offset).firstOrNull()?.let {
            onUrlClick(it.item)
        }
    }

@Suppress("CyclomaticComplexMethod")
@Composable
@ReadOnlyComposable
fun buildHtmlString(color: Color? = null, htmlText: String): AnnotatedString {
    // Newlines become <br/> because the HTML parser would otherwise fold them into spaces.
    val spanned = Html.fromHtml(htmlText.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
    val spannableString = SpannableString(spanned)
    val annotatedText = AnnotatedString.Builder().apply { append(spannableString) }

    // Span offsets line up with the builder because both hold the same text. For example,
    // <b>Hi</b> yields a BOLD StyleSpan over 0..2, which becomes a bold SpanStyle over 0..2.
    val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)
    spans.forEach { span ->
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)
        val spanStyle: SpanStyle? = when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic
                )
                else -> null
            }
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            is URLSpan -> {
                // Links get both a URL annotation and an underline.
                annotatedText.addStringAnnotation(
                    tag = urlTag,
                    annotation = span.url,
                    start = start,
                    end = end
                )
                SpanStyle(textDecoration = TextDecoration.Underline)
            }
            else -> null
        }
        spanStyle?.let { annotatedText.addStyle(it, start, end) }
    }

    return annotatedText.toAnnotatedString()
}

fun formatLists(html: String): String {
    var text = html.replace("<ul>", "")
        .replace("</ul>", "")
        .replace("<ol>", "")
        .replace("</ol>", "")
    // Each <li> becomes its own paragraph, with a bullet whenever the input had any list tag. For
    // example, <ul><li>A</li></ul> becomes <p>• A</p>.
    text = text.replace(Regex("<li>(.*?)</li>")) {
        val tab = if (html.contains("<ol>") || html.contains("<ul>")) "• " else ""
        "<p>${tab}${it.groupValues[1]}</p>"
    }
    return text
}
