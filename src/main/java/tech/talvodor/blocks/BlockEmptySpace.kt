/*
 * Draws an empty space block: it reads the current block from LocalDefinitions, styles it through
 * BlockModifiers with the palette from the same definitions, and stretches the spacer to full
 * width.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders an empty space block as a full-width spacer.
 */
@Composable
fun BlockEmptySpace() {
    val definitions = LocalDefinitions.current
    // The cast throws if the current block is null or is not a BlockEmptySpaceItem.
    val block = definitions.block as BlockEmptySpaceItem

    Spacer(
        modifier = BlockModifiers.blockModifier(
            modifier = Modifier,
            settings = block.settings,
            styles = block.styles,
            paletteSettings = null,
            palette = definitions.palette,
            paletteStyles = definitions.paletteStyles
        ).fillMaxWidth()
    )
}
