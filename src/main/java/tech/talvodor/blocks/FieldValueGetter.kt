/*
 * Reads a field's current value from the form's snapshot map and returns it as a string.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class FieldValueGetter(private val fieldValues: SnapshotStateMap<String, Any?>) : Function1<BlockFieldItem, String> {
    override fun invoke(field: BlockFieldItem): String {
        // A null fieldKey looks up "unknown", and a missing or null entry gives the string "null".
        return fieldValues[field.fieldKey ?: "unknown"].toString()
    }
}
