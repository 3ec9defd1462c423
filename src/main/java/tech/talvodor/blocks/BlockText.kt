/*
 * Renders a text block's HTML content in a platform TextView hosted inside Compose. The composable
 * reads the current block and palette from composition locals, fills the content through the
 * form's text replacers, resolves a typeface and builds the layout modifier. The view factory
 * applies size, colour, line height, typeface and alignment once, while the update lambda
 * refreshes only text and typeface on recomposition.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BlockText() {
    val definitions = LocalDefinitions.current
    // The cast throws ClassCastException if the current definitions hold any other block type.
    val block = definitions.block as BlockTextItem
    val formState = LocalPalette.current
    val fontFamily = block.settings?.customFont?.let { loadFont(it) }
    // Uses the platform default typeface when no custom font is set or loadFont returns null.
    val typeface = if (fontFamily != null) fontFamily else Typeface.DEFAULT
    val style = MaterialTheme.typography.bodyLarge
    val spannedText = renderHtml(block.content, formState.textReplacers.invoke())

    val modifier = BlockModifiers.blockModifier(
        definitions.modifier,
        block.settings,
        block.styles,
        null,
        definitions.palette,
        definitions.paletteStyles
    )

    AndroidView(
        factory = { context ->
            TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = spannedText
                setTextColor(android.graphics.Color.BLACK)
                // Assigning textSize treats the number as scaled pixels, so the theme's sp value
                // is passed as is.
                textSize = style.fontSize.value

                // TextView.setLineHeight exists only from API 28, so older versions keep the
                // default line spacing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lineHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        style.lineHeight.value,
                        context.resources.displayMetrics
                    ).toInt()
                }

                this.typeface = typeface
                textAlignment = BlockModifiers.textAlignment(block.content)
            }
        },
        update = { view ->
            view.text = spannedText
            view.typeface = typeface
        },
        modifier = modifier
    )
}
