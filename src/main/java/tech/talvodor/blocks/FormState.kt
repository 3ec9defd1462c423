/*
 * Holds an immutable snapshot of a form plus the callbacks that change it; every property is a
 * constructor value, so a change means a new FormState.
 */
package tech.talvodor.blocks

/**
 * The state of the form that an element's field blocks make up: the fields, their values, whether
 * it has errors, is being submitted or was submitted, the element's date format, and what a field change or a
 * submit does. Outside a form it holds no fields.
 */
class FormState(
    val items: List<BlockFieldItem>? = null,
    val values: Map<String, Any?> = emptyMap(),
    val hasErrors: Boolean = false,
    val errors: List<BaseFieldError>? = null,
    val isSubmitting: Boolean = false,
    val submitted: Boolean = false,
    val dateFormat: String? = null,
    val textReplacers: () -> Map<String, Any> = { emptyMap() },
    val variables: () -> Map<String, Any> = { emptyMap() },
    val onChange: (BlockFieldItem, String) -> Unit = { _, _ -> },
    val onSwitchChange: (BlockFieldItem, Boolean) -> Unit = { _, _ -> },
    val onSubmit: () -> Unit = {},
) {
    // Reads the value under the field's key as a string: true gives "true", and a missing key or a
    // null value gives "".
    fun currentValue(field: BlockFieldItem): String = values[field.fieldKey]?.toString() ?: ""
}
