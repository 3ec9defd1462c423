/*
 * Decides whether a block's content is emitted by evaluating its "show" and "hide" display
 * conditions. It reads form data and palette state from composition locals and merges the store
 * map, the text replacers and the palette replacers into one lookup map. It then calls
 * evaluateCondition for each condition. The decision is remembered for the composition.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ShouldDisplay(block: BlockItem, textReplacers: Map<String, Any>, content: @Composable () -> Unit) {
    val formData = LocalFormData.current as FormDataBase
    val store = formData.store
    val palette = LocalPalette.current as FormState
    val formName = formData.formName
    val formErrors = formData.formErrors
    val paletteValues = palette.replacers()

    // The decision is recomputed only when block, textReplacers or paletteValues change. Any other
    // form data read inside keeps the value it had at that time.
    val shouldDisplay = remember(block, textReplacers, paletteValues) {
        val valueStore = formData.valueStore
        val formValues = if (valueStore != null) {
            // "context" is read from values first, then from baseData. If the lookup or cast
            // throws, baseData alone is tried.
            try {
                (valueStore.values[ValueStore.key("context")]
                    ?: valueStore.baseData[ValueStore.key("context")]) as List<String>?
            } catch (e: Exception) {
                valueStore.baseData[ValueStore.key("context")] as List<String>?
            }
        } else null
        // On duplicate keys the later map wins. For example, a key in both the store and the
        // palette takes the palette value.
        val allReplacers = (store?.map ?: emptyMap()) + textReplacers + paletteValues

        val showDisplays = block.settings?.displayConditions?.filter { it.type == "show" }
        val hideDisplays = block.settings?.displayConditions?.filter { it.type == "hide" }

        // With no show conditions the block is shown. Otherwise every show condition must hold.
        val displayIfConditions = showDisplays.isNullOrEmpty() || showDisplays.all { condition ->
            evaluateCondition(condition, formValues, formName, formErrors, allReplacers)
        }

        // The block is hidden only if at least one hide condition exists and all of them hold.
        val hideIfConditions = if (hideDisplays.isNullOrEmpty()) {
            false
        } else {
            hideDisplays.all { condition ->
                evaluateCondition(condition, formValues, formName, formErrors, allReplacers)
            }
        }
        displayIfConditions && !hideIfConditions
    }

    if (!shouldDisplay) return

    content()
}
