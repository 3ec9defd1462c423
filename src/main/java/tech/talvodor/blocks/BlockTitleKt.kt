/*
 * Renders a title block as a classic Android TextView inside Compose. BlockTitle reads the current
 * block, loads any custom font and picks a Material text style from the heading level. It renders
 * the content as HTML through the palette's text replacers. It builds a remembered factory and
 * update lambda for AndroidView. The factory sets layout, size, line height, color and alignment
 * once, when the view is created. The update lambda only reapplies the text and typeface.
 */
package tech.talvodor.blocks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BlockTitle() {
    val definitions  = LocalDefinitions.current
    val blockData    = definitions.block
    // The cast throws ClassCastException if the current block is any other BlockItem subtype, so
    // this composable must only be used for title blocks.
    val blockItem    = blockData as BlockTitleItem
    val contentValues = LocalPalette.current.textReplacers()

    val styles    = blockData.styles
    val settings  = blockData.settings

    // With no custom font setting, or when loadFont yields null, the view falls back to
    // Typeface.DEFAULT.
    val customFontDefinitions = settings?.customFont
        ?.let { loadFont(it) }

    val customTypeface = customFontDefinitions ?: Typeface.DEFAULT

    // A missing level renders as h1; an unknown value such as "h7" falls through to bodyMedium.
    val headingLevel = blockItem.headingLevel ?: "h1"
    val baseStyle    = headingLevel.oakToTitleStyle()
    // The TextView ignores this family and uses customTypeface; only fontSize and lineHeight are
    // read from the style.
    val titleStyle   = baseStyle.copy(fontFamily = FontFamily.Default)

    // The whole title is bolded by wrapping it in b tags before the HTML is parsed with the
    // replacers.
    val titleHtml = "<b>${blockItem.content}</b>"

    val spannedText = renderHtml(titleHtml, contentValues)

    val factory = rememberTitleViewFactory(spannedText, titleStyle, customTypeface, blockItem)

    // Block settings and styles first, then full width with wrapped height
    val modifier = BlockModifiers
        .blockModifier(definitions.modifier, settings, styles, null, definitions.palette, definitions.paletteStyles)
        .fillMaxWidth()
        .wrapContentHeight()

    // Compose calls the factory to build the view; the update lambda runs on the view after
    // creation and on later recompositions.
    AndroidView(
        factory  = factory,
        modifier = modifier,
        update   = rememberTitleViewUpdate(spannedText, customTypeface)
    )
}

/**
 * Keying remember on all four inputs yields a new factory lambda only when one of them changes.
 */
@Composable
private fun rememberTitleViewFactory(
    spannedText: Spanned,
    titleStyle: TextStyle,
    customTypeface: Typeface,
    blockItem: BlockTitleItem,
): (Context) -> TextView =
    remember(spannedText, titleStyle, customTypeface, blockItem) {
        { createTitleView(spannedText, titleStyle, customTypeface, blockItem, it) }
    }

@Composable
private fun rememberTitleViewUpdate(
    spannedText: Spanned,
    customTypeface: Typeface,
): (TextView) -> Unit =
    remember(spannedText, customTypeface) {
        { textView -> updateTitleView(spannedText, customTypeface, textView) }
    }

private fun createTitleView(
    spannedText: Spanned,
    titleStyle: TextStyle,
    customTypeface: Typeface,
    blockItem: BlockTitleItem,
    context: Context,
): TextView =
    TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text = spannedText
        setTextColor(Color.BLACK)
        // TextView.textSize is in sp, so a 32.sp style gives 32 here.
        textSize = titleStyle.fontSize.value
        // setLineHeight(int) exists only from API 28, so older devices keep the default line
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Line height is converted from sp to pixels with the display metrics, e.g. 40 sp at
            // scale 2.0 gives 80 px.
            lineHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                titleStyle.lineHeight.value,
                context.resources.displayMetrics
            ).toInt()
        }
        typeface      = customTypeface
        // Alignment is derived from the raw content string, not from the rendered spans.
        textAlignment = BlockModifiers.textAlignment(blockItem.content)
    }

/**
 * Size, line height, color and alignment are not touched here, so they stay as set at creation.
 */
private fun updateTitleView(
    spannedText: Spanned,
    customTypeface: Typeface,
    textView: TextView
) {
    textView.text     = spannedText
    textView.typeface = customTypeface
}

@Composable
private fun String.oakToTitleStyle(): TextStyle {
    return when (this ) {
        "h1" -> MaterialTheme.typography.headlineLarge
        "h2" -> MaterialTheme.typography.headlineMedium
        "h3" -> MaterialTheme.typography.headlineSmall
        "h4" -> MaterialTheme.typography.titleLarge
        "h5" -> MaterialTheme.typography.titleMedium
        "h6" -> MaterialTheme.typography.titleSmall
        else -> MaterialTheme.typography.bodyMedium
    }
}
