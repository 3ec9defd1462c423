/*
 * Returns a field's value as text: a null fieldKey reads the key "unknown", and a missing entry
 * yields "null".
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class FieldValueGetter2(private val values: SnapshotStateMap<String, Any>) :
    (BlockFieldItem) -> String {
    override fun invoke(fieldItem: BlockFieldItem): String {
        return values[fieldItem.fieldKey ?: "unknown"].toString()
    }
}
