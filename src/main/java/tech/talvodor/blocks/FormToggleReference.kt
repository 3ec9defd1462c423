/*
 * Binds a form's fields, value callback and state maps into a function object that forwards each
 * checkbox toggle to onToggle.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

class FormToggleReference(
    private val fields: List<BlockFieldItem>,
    private val onValues: (Any?) -> Unit,
    private val fieldValues: SnapshotStateMap<String, Any?>,
    private val fieldErrors: SnapshotStateMap<String, Any?>,
) : (BlockFieldItem, Boolean) -> Unit {
    override fun invoke(field: BlockFieldItem, checked: Boolean) {
        onToggle(fields, onValues, fieldValues, fieldErrors, field, checked)
    }
}
