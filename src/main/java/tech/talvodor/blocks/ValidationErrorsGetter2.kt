/*
 * Function object that collects the errors for a list of fields from a shared snapshot map via
 * FormSupport.collectFieldErrors.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ValidationErrorsGetter2(private val errors: SnapshotStateMap<String, Any>) :
    (List<BlockFieldItem>) -> List<Map<String, Any>?> {
    override fun invoke(fields: List<BlockFieldItem>): List<Map<String, Any>?> {
        return FormSupport.collectFieldErrors(errors, fields)
    }
}
