/*
 * Renders one block for an EngageElement by taking the element's palette and palette styles and
 * handing them to BlockRenderer, along with the block and the optional click, trigger and destroy
 * callbacks.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.Composable
import tech.talvodor.engage.network.responses.EngageElement

@Composable
fun EngageBlock(
    block: BlockItem,
    element: EngageElement,
    onClick: ((Map<String, Any>) -> Unit)? = null,
    onTriggerEvent: ((BlockActionItem, Map<String, Any>?) -> Unit)? = null,
    onDestroy: ((Result<Unit>) -> Unit)? = null,
) {
    val palette = element.palette
    val paletteStyles = element.paletteStyles

    BlockRenderer(
        block = block,
        palette = palette,
        paletteStyles = paletteStyles,
        onClick = onClick,
        onTriggerEvent = onTriggerEvent,
        onDestroy = onDestroy
    )
}
