/*
 * Validates a field through the state's validate callback and skips empty values.
 */
package tech.talvodor.blocks

suspend fun submitCoroutine(
    fieldValue: String,
    state: FormState,
    fieldItem: BlockFieldItem
) {
    if (fieldValue.isNotEmpty()) {
        state.validate.invoke(fieldItem, fieldValue)
    }
}
