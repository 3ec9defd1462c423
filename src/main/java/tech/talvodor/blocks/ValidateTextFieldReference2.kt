/*
 * Wraps FormSupport.validateTextField as a two-argument function object bound to one error map and
 * one value map, so it can be passed where a field-and-value callback is expected.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

class ValidateTextFieldReference2(
    private val errorMap: SnapshotStateMap<String, Any?>,
    private val valueMap: SnapshotStateMap<String, Any?>
) : Function2<BlockFieldItem, String, Unit> {
    override fun invoke(field: BlockFieldItem, value: String) {
        FormSupport.validateTextField(
            errors = errorMap,
            values = valueMap,
            field = field,
            value = value
        )
    }
}
