/*
 * Holds the state of a form built from block fields and hands it to its content through a
 * composition local. Values are seeded from each child's key, and validity is tracked per key.
 * Text and switch edits update the values and validity and clear any earlier submit errors. submit
 * revalidates every child and records errors for required fields that are not valid; otherwise it
 * calls onSubmit once with the string values and marks the form complete.
 */
package tech.talvodor.blocks

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun FormProvider(
    onSubmit: (Map<String, String>) -> Unit,
    sentryContext: String? = null,
    children: List<BlockFieldItem>? = null,
    dateFormat: String? = null,
    content: @Composable () -> Unit
) {
    val settings = LocalBlockSettings.current

    // Keyed on children, so a new list rebuilds the map and drops entered values. fieldKey!!
    // throws for a child without a key, while the other helpers fall back to "unknown".
    val formValues = remember(children) {
        mutableStateMapOf<String, Any>().apply {
            children?.forEach { field ->
                this[field.fieldKey!!] = field.fieldValue ?: ""
            }
        }
    }
    // Starts empty, so isFieldValid is false for a key until its field changes or submit runs.
    val validationState = remember { mutableStateMapOf<String, Boolean>() }
    val (submitErrors, setSubmitErrors) = remember { mutableStateOf<List<BaseFieldError>?>(null) }
    val (isFormSubmissionComplete, setIsFormSubmissionComplete) = remember { mutableStateOf(false) }
    val (isFormSubmitting, setIsFormSubmitting) = remember { mutableStateOf(false) }

    // Optional fields are valid; required ones need a value, e-mail fields must also match the e-mail pattern
    fun validateField(field: BlockFieldItem, value: String?) {
        val stored = formValues[field.fieldKey ?: "unknown"]
        // A switch keeps the state its change set.
        if (value == null && stored is Boolean) return
        val text = value ?: stored as String? ?: ""
        // Only an explicit fieldRequired false counts as optional here; null is treated as
        // required.
        validationState[field.fieldKey ?: "unknown"] = field.fieldRequired == false || text.isNotEmpty()
        // This also applies to optional fields: an empty optional e-mail becomes false, but
        // formErrors reports only required fields, so submit is not blocked.
        if (field.fieldType == "email" && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            validationState[field.fieldKey ?: "unknown"] = false
        }
    }

    fun onValueChanged(field: BlockFieldItem, value: String) {
        // Editing any field hides earlier submit errors, so hasErrors turns false.
        if (submitErrors != null) {
            setSubmitErrors(null)
        }
        formValues[field.fieldKey ?: "unknown"] = value
        validateField(field, value)
    }

    fun onSwitchValueChanged(field: BlockFieldItem, value: Boolean) {
        if (submitErrors != null) {
            setSubmitErrors(null)
        }
        formValues[field.fieldKey ?: "unknown"] = value
        // A required switch is valid only while it is on.
        validationState[field.fieldKey ?: "unknown"] = if (field.fieldRequired == false) true else value
    }

    fun getFormValue(fieldKey: String): Any = formValues[fieldKey] ?: ""

    fun isFieldValid(fieldKey: String): Boolean = validationState[fieldKey] == true

    // Values keyed as "field:<key>", as submitted
    fun formFieldValues(): Map<String, String> =
        children?.associate { field ->
            "field:${field.fieldKey}" to formValues[field.fieldKey ?: "unknown"].toString()
        } ?: emptyMap()

    fun formErrors(blocks: List<BlockItem>): ArrayList<BaseFieldError> {
        val errors = ArrayList<BaseFieldError>()
        // Only fields with fieldRequired true can produce errors; the messages are lookup keys,
        // not display text.
        blocks.filter { it is BlockFieldItem && (it.fieldRequired ?: false) }.forEach { block ->
            if (block is BlockFieldItem && validationState[block.fieldKey] != true) {
                errors.add(
                    BaseFieldError(
                        fieldKey = block.fieldKey ?: "unknown",
                        message = if (block.fieldType == "email") {
                            "form_error_invalid_email_field"
                        } else {
                            "form_error_required_field"
                        }
                    )
                )
            }
        }
        return errors
    }

    fun submit() {
        // Once a submission completes, later calls do nothing.
        if (isFormSubmitting || isFormSubmissionComplete) return
        if (submitErrors != null) {
            setSubmitErrors(null)
        }
        // A null value makes validateField check the stored values and leave switch validity
        // unchanged.
        children?.forEach { validateField(it, null) }
        val errors = formErrors(children.orEmpty())
        if (errors.isNotEmpty()) {
            setSubmitErrors(errors)
            return
        }
        // onSubmit runs synchronously, so isSubmitting is true only during that call.
        setIsFormSubmitting(true)
        onSubmit(formFieldValues())
        setIsFormSubmitting(false)
        setIsFormSubmissionComplete(true)
    }

    LaunchedEffect(formValues) {
        // Pushes the "field:" keyed strings to the block settings, if any are provided.
        settings?.setFormValues(formFieldValues())
    }

    val formState = FormState(
        items = children,
        values = formValues,
        hasErrors = submitErrors != null,
        errors = submitErrors,
        isSubmitting = isFormSubmitting,
        submitted = isFormSubmissionComplete,
        dateFormat = dateFormat,
        textReplacers = { formValues },
        variables = { formValues },
        onChange = ::onValueChanged,
        onSwitchChange = ::onSwitchValueChanged,
        onSubmit = ::submit,
    )

    // Content reads this FormState through LocalPalette.
    CompositionLocalProvider(LocalPalette provides formState, content = content)
}
