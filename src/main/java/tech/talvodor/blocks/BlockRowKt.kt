/*
 * Renders a row block by reading the current block and its context from LocalDefinitions, then
 * laying the block's columns out in a FlowColumn when flexDirection contains "column" and in a
 * FlowRow otherwise. A nested renderBlock chooses a modifier for each column from its size and
 * passes the column to BlockRenderer, along with the shared palette, styles and callbacks. On the
 * main axis, the three space-* values distribute the columns, and any other justifyContent uses a
 * gap-based spacedBy aligned by that value. The cross axis comes from alignItems.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
 fun BlockRow() {
    val providerData = LocalDefinitions.current
    // The unchecked cast throws ClassCastException when the current block is not a BlockRowItem.
    val block = providerData.block as BlockRowItem
    val settings = block.settings
    val styles = block.styles
    val modifier = providerData.modifier.fillMaxWidth()

    val direction = settings?.flexDirection
    // Both flags are substring checks, so "column-reverse" sets both of them, "row-reverse" sets
    // only isReverse, and a null direction leaves both false, which gives a FlowRow in normal
    // order.
    val isReverse = direction?.contains("reverse") == true
    val isColumn = direction?.contains("column") == true

    @Composable
    fun renderBlock(baseModifier: Modifier, fluidModifier: Modifier) {
        val cols = if (isReverse) block.cols.reversed() else block.cols

        cols.forEach { col ->
            val colWeight = when (col.size) {
                // Unsized and fluid columns get the weight modifier passed in by the caller, so
                // they share the leftover space equally.
                null, "fluid", "flexible" -> fluidModifier
                "auto" -> {
                    baseModifier.then(
                        if (isColumn) {
                            Modifier
                                .height(IntrinsicSize.Min)
                                .wrapContentHeight()
                        } else {
                            Modifier
                                .width(IntrinsicSize.Min)
                                .wrapContentWidth()
                        }
                    )
                }
                // Sizes are expressed in twelfths of the available width
                else -> Modifier.fillMaxWidth((col.size ?: "12").toFloat() / 12)
            }
            BlockRenderer(
                colWeight,
                col,
                additionalTypes = providerData.additionalTypes,
                palette = providerData.palette,
                paletteStyles = providerData.paletteStyles,
                onClick = providerData.onClick,
                onTriggerEvent = providerData.onTriggerEvent,
                onDestroy = providerData.onDestroy,
            )
        }
    }

    if (isColumn) {
        val rowModifier = BlockModifiers.blockModifier(
            modifier,
            settings,
            styles,
            palette = providerData.palette,
            paletteStyles = providerData.paletteStyles,
        )
        val horizontalAlignment = BlockModifiers.horizontalArrangement(Arrangement, settings?.alignItems)
        val justifyContent = settings?.justifyContent

        // For example, "space-between" spreads the columns across the full height, while "center"
        // with a gap of "8" puts 8.dp between columns and centres the group.
        val verticalArrangement = if (justifyContent == "space-between" || justifyContent == "space-around" || justifyContent == "space-evenly") {
            BlockModifiers.verticalArrangement(Arrangement, justifyContent)
        } else {
            val gap = parseDp(settings?.gap ?: "0").dp
            Arrangement.spacedBy(gap, BlockModifiers.verticalAlignment(settings?.justifyContent))
        }

        FlowColumn(
            modifier = rowModifier,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalAlignment,
        ) {
            // This weight comes from the FlowColumn scope, so fluid columns split the vertical
            // space.
            renderBlock(Modifier, Modifier.weight(1f))
        }
    }

    else {
        val rowModifier = BlockModifiers.blockModifier(
            modifier,
            settings,
            styles,
            palette = providerData.palette,
            paletteStyles = providerData.paletteStyles,
        )
        val justifyContent = settings?.justifyContent
        val horizontalArrangement = if (justifyContent == "space-between" || justifyContent == "space-around" || justifyContent == "space-evenly") {
            BlockModifiers.horizontalArrangement(Arrangement, justifyContent)
        } else {
            val gap = parseDp(settings?.gap ?: "0").dp
            Arrangement.spacedBy(gap, BlockModifiers.horizontalAlignment(settings?.justifyContent))
        }
        // In row mode, alignItems sets the FlowRow's vertical arrangement, which places the
        // wrapped lines.
        val verticalAlignment = BlockModifiers.verticalArrangement(Arrangement, settings?.alignItems)

        FlowRow(
            modifier = rowModifier,
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalAlignment,
        ) {
            // This weight comes from the FlowRow scope, so fluid columns split the horizontal
            // space.
            renderBlock(Modifier, Modifier.weight(1f))
        }
    }
}
