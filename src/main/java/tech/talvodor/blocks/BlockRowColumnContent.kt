/*
 * Wraps one row item as a composable lambda body for a flow column: when Compose invokes it with
 * the column scope, it forwards the stored item, flags and actions to renderBlock. Both modifiers
 * align horizontally from the item's alignItems setting, and the outer one also takes weight 1f so
 * items share the column's free main-axis space.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BlockRowColumnContent(
    val block: BlockRowItem,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val itemActions: BlockProviderData,
) : Function3<FlowColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: FlowColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // Running inside the scope makes align and weight resolve to the FlowColumnScope versions.
        with(scope) {
            renderBlock(
                isEnabled = isEnabled,
                block = block,
                isSelected = isSelected,
                itemActions = itemActions,
                innerModifier = Modifier.align(block.settings?.alignItems.toHorizontalAlignment()),
                outerModifier = Modifier
                    .weight(1f)
                    .align(block.settings?.alignItems.toHorizontalAlignment()),
                composer = composer
            )
        }
    }
}
