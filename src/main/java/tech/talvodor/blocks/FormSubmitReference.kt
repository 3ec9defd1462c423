/*
 * Builds a complete FormState whenever the submit action runs and passes it to the caller's submit
 * callback. The values and errors snapshot maps are handed by reference to every handler and
 * getter, so text changes, toggles, validation and reads all work on one shared form state.
 * Validation flags and the valid, invalid and change callbacks are only forwarded here; none of
 * them is called by this code.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.snapshots.SnapshotStateMap

// Submits the form by handing a fresh form state, built from the current values and errors, to the submit callback.
class FormSubmitReference(
    private val onSubmit: (FormState) -> Unit,
    private val items: List<BlockItem>,
    private val values: SnapshotStateMap<String, BlockItemValue?>,
    private val errors: SnapshotStateMap<String, ValidationError?>,
    private val fields: List<BlockFieldItem>,
    private val skipValidation: Boolean,
    private val showErrors: Boolean,
    private val onValid: (FormState) -> Unit,
    private val onInvalid: (FormState) -> Unit,
    private val onChange: (FormState) -> Unit,
    private val formId: String?,
) : () -> Unit {
    /**
     * Because the class implements () -> Unit, an instance can be passed wherever a plain
     * no-argument callback is expected, such as a submit button.
     */
    override fun invoke() {
        // The state's own onSubmit is a new FormSubmitReference with the same arguments rather
        // than this instance, so submitting from the received state repeats the same flow over the
        // same maps, with formId forwarded even when null.
        onSubmit(
            FormState(
                items = items,
                errors = errors,
                values = values,
                fields = fields,
                skipValidation = skipValidation,
                showErrors = showErrors,
                onTextChange = TextChangeHandler(
                    fields = fields,
                    onChange = onChange,
                    values = values,
                    errors = errors,
                ),
                onToggle = ToggleHandler(
                    fields = fields,
                    onChange = onChange,
                    values = values,
                    errors = errors,
                ),
                onSubmit = FormSubmitReference(
                    onSubmit = onSubmit,
                    items = items,
                    errors = errors,
                    values = values,
                    fields = fields,
                    skipValidation = skipValidation,
                    showErrors = showErrors,
                    onValid = onValid,
                    onInvalid = onInvalid,
                    onChange = onChange,
                    formId = formId,
                ),
                onValid = onValid,
                onInvalid = onInvalid,
                onChange = onChange,
                getFieldValue = FieldValueGetter(values),
                getValidationErrors = ValidationErrorsGetter(errors),
                getFormTextReplacers = FormTextReplacersGetter(
                    items = items,
                    values = values,
                ),
                validate = ValidateTextFieldReference(
                    values = values,
                    errors = errors,
                ),
                formId = formId,
            )
        )
    }
}
