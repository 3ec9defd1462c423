/*
 * Builds a FormState over snapshot maps of values and errors and hands it to onSubmit each time
 * the handler is invoked. Every lambda in that state closes over the same maps, so text changes,
 * field updates and validation done through it act on state the caller also holds and Compose
 * observes. The state's own submit is a new handler built from the same arguments, so submitting
 * again repeats this step against the same maps.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * The same values and errors map references are passed into each FormState and captured by its
 * lambdas.
 */
internal class InternalSubmitHandler(
    private val onSubmit: (FormState) -> Unit,
    private val fields: List<BlockFieldItem>,
    private val values: SnapshotStateMap<String, Any>,
    private val errors: SnapshotStateMap<String, Any>,
    private val validators: List<FormValidator>?,
    private val showErrors: Boolean,
    private val disabled: Boolean,
    private val onValid: (Map<String, Any>) -> Unit,
    private val onInvalid: (List<Map<String, Any>>) -> Unit,
    private val onFieldChange: (List<FormValidator>?) -> Unit,
    private val formId: String
) : () -> Unit {
    override fun invoke() {
        // getFieldValue matches FieldValueGetter2, so a missing key becomes the string "null", and
        // getAllFieldErrors matches ValidationErrorsGetter2.
        onSubmit.invoke(
            FormState(
                blocks = fields,
                values = values,
                errors = errors,
                validators = validators,
                showErrors = showErrors,
                disabled = disabled,
                onTextChange = { fieldItem, value ->
                    // Any typed change resets the previously set state
                    if (validators != null) {
                        // onTextChange makes this call before it writes the value under fieldKey
                        // (or "unknown"), and it runs validateField with the new text only after
                        // that write.
                        onFieldChange.invoke(null)
                    }
                    values[fieldItem.fieldKey ?: "unknown"] = value
                    FormSupport.validateField(
                        values,
                        errors,
                        fieldItem,
                        value
                    )
                },
                fieldUpdate = { fieldItem, value ->
                    FormSupport.updateField(
                        validators,
                        onFieldChange,
                        values,
                        errors,
                        fieldItem,
                        value
                    )
                },
                submit = InternalSubmitHandler(
                    onSubmit,
                    fields,
                    values,
                    errors,
                    validators,
                    showErrors,
                    disabled,
                    onValid,
                    onInvalid,
                    onFieldChange,
                    formId
                ),
                onValid = onValid,
                onInvalid = onInvalid,
                onFieldChange = onFieldChange,
                getFieldValue = { fieldItem ->
                    values[fieldItem.fieldKey ?: "unknown"].toString()
                },
                getAllFieldErrors = { params ->
                    FormSupport.collectFieldErrors(errors, params)
                },
                getTextReplacers = { params ->
                    FormSupport.getTextReplacers(values, params)
                },
                validate = { fieldItem, text ->
                    FormSupport.validateField(values, errors, fieldItem, text)
                },
                formId = formId
            )
        )
    }
}
