/*
 * Renders a column block: it reads the current definitions from LocalDefinitions, lays out the
 * BlockColItem's child blocks in a FlowColumn, and passes the shared palette, extra types and
 * callbacks to each child's renderer.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.runtime.Composable

@Composable
fun BlockCol() {
    val data = LocalDefinitions.current
    // The cast throws if the current block is not a BlockColItem.
    val content = data.block as BlockColItem
    val settings = content.settings
    val styles = content.styles

    FlowColumn(
        modifier = data.modifier.modifier(
            settings,
            styles,
            listOf("width", "height"),
            data.palette,
            data.paletteStyles
        ),
    ) {
        content.content.forEach { block ->
            BlockRenderer(
                block = block,
                additionalTypes = data.additionalTypes,
                palette = data.palette,
                paletteStyles = data.paletteStyles,
                onClick = data.onClick,
                onTriggerEvent = data.onTriggerEvent,
                onDestroy = data.onDestroy
            )
        }
    }
}
