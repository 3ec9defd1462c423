/*
 * Renders content only when the block's before-submit or after-submit display setting allows it,
 * reading submission state from LocalPalette.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun Field(
    block: BlockItem,
    content: @Composable () -> Unit,
) {
    val formState = LocalPalette.current
    val isSubmitField = remember(block) {
        block.type.contains("-field") ||
                ((block as? ActionBlock)?.action == "submit")
    }
    val isDisplayed = remember(block, formState.submitted) {
        if (!formState.submitted) {
            block.settings?.displayBeforeSubmit ?: true
        } else {
            // Without a setting, submit-related blocks hide after submission; e.g. a text-field
            // block disappears, while a plain text block stays.
            block.settings?.displayAfterSubmit ?: !isSubmitField
        }
    }

    if (!isDisplayed) {
        return
    }

    content()
}
