/*
 * Holds one block with its modifier, palette, styles, extra type maps and optional click, event
 * and destroy callbacks.
 */
package tech.talvodor.blocks

import androidx.compose.ui.Modifier

data class BlockProviderData(
    val block: BlockItem?,
    val modifier: Modifier,
    val palette: ColorPalette?,
    val paletteStyles: Map<*, *>?,
    val additionalTypes: Map<*, *>,
    val onClick: ((Map<String, Any?>) -> Unit)?,
    val onTriggerEvent: ((String, Map<String, Any?>) -> Unit)?,
    val onDestroy: ((String?) -> Unit)?
)
