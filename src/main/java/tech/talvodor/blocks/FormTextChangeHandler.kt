/*
 * Acts as the callback for each text edit: it may report null to onChange, stores the value, then
 * validates the field.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class FormTextChangeHandler(
    private val items: List<BlockFieldItem>?,
    private val onChange: (FormSubmissionResult?) -> Unit,
    private val values: SnapshotStateMap<String, String>,
    private val errors: SnapshotStateMap<String, String>,
) : (BlockFieldItem, String) -> Unit {
    override fun invoke(item: BlockFieldItem, value: String) {
        if (items != null) {
            onChange(null)
        }
        // Keyless fields all share the key unknown and overwrite each other.
        values[item.fieldKey ?: "unknown"] = value
        FormSupport.validateField(values, errors, item, value)
    }
}
