/*
 * Form submit handler: marks the form as submitting, validates the element's form-field blocks,
 * and on success hides the keyboard and launches FormSubmitAction on the given scope with the
 * sheet, submitting and error state. Validation failure and a missing scope both reset the
 * submitting flag and return without sending anything.
 */
package tech.talvodor.blocks

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition

class ElementSubmitAction(
    val element: EngageElement,
    val dataConfig: EngageDataConfig?,
    val keyboardController: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope?,
    val viewModel: ElementViewModel,
    val elementBottomSheetCondition: EngageElementBottomSheetCondition,
    val bottomSheetState: SheetState,
    val isSubmittingState: MutableState<Boolean>,
    val formErrorsState: MutableState<List<BlockFieldItem>?>
) : Function1<FormState, Unit> {
    override fun invoke(formState: FormState) {
        formState.setSubmitting(true)

        // Validate the form
        val blocks = element.content.filterByType(BlockFieldKeys.FORM_FIELDS) as MutableList<BlockFieldItem>
        val errors = formState.validate(blocks)
        if (errors.isNotEmpty()) {
            dataConfig?.logger?.warnWithScope("Form validation errors found:", errors.toString())
            formState.setSubmitting(false)
            // Submitting is reset before storing the errors, so the form does not stay in the
            // submitting state after a failed check.
            formState.setErrors(errors)
            return
        } else {
            // Clears errors left by an earlier failed attempt before sending.
            formState.setErrors(null)
        }

        // Close keyboard
        keyboardController?.hide()

        // Send form on a coroutine scope
        if (coroutineScope?.launch {
                FormSubmitAction(
                    dataConfig,
                    blocks,
                    formState,
                    element,
                    viewModel,
                    elementBottomSheetCondition,
                    bottomSheetState,
                    isSubmittingState,
                    formErrorsState
                )
            } == null) {
            dataConfig?.logger?.warnWithScope("No coroutine scope found to submit the form", "ENGAGE")
            formState.setSubmitting(false)
            return
        }
    }
}
