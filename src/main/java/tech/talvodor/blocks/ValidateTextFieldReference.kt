/*
 * Binds the form's error and value maps into a callable that passes each field and its new value
 * to FormSupport.validateField.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Function reference to the form's text field validation.
 */
class ValidateTextFieldReference(
    private val fieldErrors: SnapshotStateMap<String, String>,
    private val fieldValues: SnapshotStateMap<String, String>,
) : (BlockFieldItem, String) -> Unit  {
    override fun invoke(fieldItem: BlockFieldItem, value: String) {
        FormSupport.validateField(fieldErrors, fieldValues, fieldItem, value)
    }
}
