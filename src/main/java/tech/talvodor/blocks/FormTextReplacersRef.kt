/*
 * Supplies the form's values on demand; each invoke rebuilds the map from the current state map
 * and the replacers.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

class FormTextReplacersRef(
    val formValues: SnapshotStateMap<String, Any?>,
    val replacers: List<TextReplacer?>
) : Function0<Map<String, Any>?> {
    override fun invoke(): Map<String, Any>? {
        return FormSupport.buildFormValues(formValues, replacers)
    }
}
