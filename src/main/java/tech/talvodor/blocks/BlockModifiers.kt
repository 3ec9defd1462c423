package tech.talvodor.blocks

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
}
