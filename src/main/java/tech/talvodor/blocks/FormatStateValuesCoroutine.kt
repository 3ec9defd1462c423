/*
 * Rewrites each entry of the snapshot map in place, so composables reading it see the rendered
 * text.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

// Re-renders every stored value against the current form values.
suspend fun FormatStateValuesCoroutine(
    state: SnapshotStateMap<String, Any?>,
    palette: ColorPaletteDefaults,
    formulas: List<CustomFormulaObject>
) {
    if (state.isNotEmpty()) {
        // Keys are copied first because entries are assigned during the loop. Form values are
        // rebuilt each pass, so later keys see earlier rewrites, and a null value renders as
        // "null".
        state.keys.toList().forEach { key ->
            state[key] = renderVariables(
                state[key].toString(),
                null,
                FormSupport.buildFormValues(state, formulas),
                palette
            )
        }
    }
}
