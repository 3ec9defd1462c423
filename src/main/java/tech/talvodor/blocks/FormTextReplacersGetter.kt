/*
 * On each call, builds the form values for the given replacer fields from the snapshot map.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class FormTextReplacersGetter(
    private val values: SnapshotStateMap<String, Any?>,
    private val replacers: List<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? =
        FormSupport.buildFormValues(values, replacers as List<BlockFieldItem>)
}
