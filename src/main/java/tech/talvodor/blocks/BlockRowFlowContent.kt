/*
 * Flow-row counterpart of the column wrapper: on invocation it forwards the stored item, flags and
 * actions to renderBlock. Both modifiers align vertically from the item's alignItems setting, and
 * the outer one adds weight 1f to share the row's free width.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BlockRowFlowContent(
    val block: BlockRowItem,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val itemActions: BlockProviderData,
) : Function3<FlowRowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Running inside the scope makes align and weight resolve to the FlowRowScope versions.
        with(scope) {
            renderBlock(
                isEnabled = isEnabled,
                block = block,
                isSelected = isSelected,
                itemActions = itemActions,
                innerModifier = Modifier.align(block.settings?.alignItems.toVerticalAlignment()),
                outerModifier = Modifier.weight(1f).align(block.settings?.alignItems.toVerticalAlignment()),
                composer = composer
            )
        }
    }
}
