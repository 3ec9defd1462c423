package tech.talvodor.blocks

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Turns a block's settings and styles into Compose modifiers and view alignments.
 */
object BlockModifiers {
    /**
     * The block's width and height settings, then its background colour; the palette settings, when
     * given, fill the settings the block leaves unset.
     */
    fun blockModifier(
        modifier: Modifier,
        settings: BlockSettings?,
        styles: BlockStyles?,
        paletteSettings: BlockSettings? = null,
        palette: ColorPalette? = null,
        paletteStyles: Map<*, *>? = null,
    ): Modifier {
        var result = modifier
        (settings?.width ?: paletteSettings?.width)?.let { result = result.width(parseDp(it).dp) }
        (settings?.height ?: paletteSettings?.height)?.let { result = result.height(parseDp(it).dp) }
        styles?.backgroundColor?.takeIf { it.isNotEmpty() }?.let { result = result.background(Color(parseColor(it).toULong())) }
        return result
    }

    /** The alignment that the HTML's text-align style asks for; start otherwise. */
    fun textAlignment(content: String): Int = when {
        Regex("text-align:\\s*center").containsMatchIn(content) -> View.TEXT_ALIGNMENT_CENTER
        Regex("text-align:\\s*right").containsMatchIn(content) -> View.TEXT_ALIGNMENT_VIEW_END
        else -> View.TEXT_ALIGNMENT_VIEW_START
    }

    /** The horizontal arrangement for a CSS flex value (justify-content, align-items); start otherwise. */
    fun horizontalArrangement(arrangement: Arrangement, value: String?): Arrangement.Horizontal = when (value) {
        "center" -> arrangement.Center
        "flex-end", "end" -> arrangement.End
        "space-between" -> arrangement.SpaceBetween
        "space-around" -> arrangement.SpaceAround
        "space-evenly" -> arrangement.SpaceEvenly
        else -> arrangement.Start
    }

    /** The vertical arrangement for a CSS flex value; top otherwise. */
    fun verticalArrangement(arrangement: Arrangement, value: String?): Arrangement.Vertical = when (value) {
        "center" -> arrangement.Center
        "flex-end", "end" -> arrangement.Bottom
        "space-between" -> arrangement.SpaceBetween
        "space-around" -> arrangement.SpaceAround
        "space-evenly" -> arrangement.SpaceEvenly
        else -> arrangement.Top
    }

    /** Where the children of a gapped row sit along it: center, end, or start otherwise. */
    fun horizontalAlignment(value: String?): Alignment.Horizontal = when (value) {
        "center" -> Alignment.CenterHorizontally
        "flex-end", "end" -> Alignment.End
        else -> Alignment.Start
    }

    /** Where the children of a gapped column sit along it: center, bottom, or top otherwise. */
    fun verticalAlignment(value: String?): Alignment.Vertical = when (value) {
        "center" -> Alignment.CenterVertically
        "flex-end", "end" -> Alignment.Bottom
        else -> Alignment.Top
    }
}

/**
 * [BlockModifiers.blockModifier] on this modifier with only the settings named in [keys] (width,
 * height) applied, then the block's styles.
 */
fun Modifier.modifier(
    settings: BlockSettings?,
    styles: BlockStyles?,
    keys: List<String>,
    palette: ColorPalette?,
    paletteStyles: Map<*, *>?,
): Modifier = BlockModifiers.blockModifier(
    this,
    settings?.copy(width = settings.width.takeIf { "width" in keys }, height = settings.height.takeIf { "height" in keys }),
    styles,
    null,
    palette,
    paletteStyles,
)
