/*
 * Renders a foldable block whose content is hidden until the user taps a toggle area. The block
 * comes from LocalDefinitions and is cast to BlockFoldableItem. A remembered MutableState flag is
 * shared with renderToggle, which draws the seeMore or seeLess items and flips the flag through
 * toggle on click. Changing the flag recomposes the block, which then shows or hides content. The
 * seeMorePosition setting decides whether the toggle sits above or below the content.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BlockFoldable() {
    val definitions = LocalDefinitions.current
    // The unchecked cast throws ClassCastException if the provider holds a block of any other
    // type.
    val block = definitions.block as BlockFoldableItem

    // The block starts collapsed; remember keeps the flag across recompositions but not across
    // recreation of the composition.
    val isExpanded = remember { mutableStateOf(false) }

    val modifier = BlockModifiers.blockModifier(
        modifier = Modifier,
        settings = block.settings,
        styles = block.styles,
        paletteSettings = null,
        palette = definitions.palette,
        paletteStyles = definitions.paletteStyles
    ).fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toggle goes before the content unless explicitly placed "after"
        if (block.settings?.seeMorePosition != "after") {
            renderToggle(isExpanded, block, definitions)
        }

        // While collapsed, no child content is composed at all, so children are not merely hidden.
        if (isExpanded.value) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The lambda parameter shadows the outer block; inside it, block is each child
                // item.
                block.content.forEach { block ->
                    BlockRenderer(
                        Modifier,
                        block,
                        definitions.additionalTypes,
                        definitions.palette,
                        definitions.paletteStyles,
                        definitions.onClick,
                        definitions.onTriggerEvent,
                        definitions.onDestroy
                    )
                }
            }
        }

        // This is the exact negation of the earlier check, so the toggle renders exactly once;
        // null settings put it before.
        if (block.settings?.seeMorePosition == "after") {
            renderToggle(isExpanded, block, definitions)
        }
    }
}

@Composable
private fun renderToggle(
    isExpanded: MutableState<Boolean>,
    block: BlockFoldableItem,
    definitions: BlockProviderData
) {
    Column(
        modifier = Modifier
            .clickable { toggle(isExpanded) }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collapsed shows seeMore and expanded shows seeLess, so a tap on "see more" swaps it for
        // "see less" along with the content.
        val items = if (isExpanded.value) block.seeLess else block.seeMore

        items.forEach { item ->
            BlockRenderer(
                Modifier,
                item,
                definitions.additionalTypes,
                definitions.palette,
                definitions.paletteStyles,
                definitions.onClick,
                definitions.onTriggerEvent,
                definitions.onDestroy
            )
        }
    }
}

private fun toggle(isExpanded: MutableState<Boolean>) {
    // Writing the state notifies every composable that reads isExpanded, including BlockFoldable
    // and this toggle.
    isExpanded.value = !isExpanded.value
}
