/*
 * On each call, collects errors for the passed fields, reading their values from the snapshot map.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ValidationErrorsGetter(private val fieldValues: SnapshotStateMap<String, Any?>) : Function1<List<Any?>, Any?> {
    override fun invoke(fields: List<Any?>): Any? =
        FormSupport.collectFieldErrors(fieldValues, fields as List<BlockFieldItem>)
}
