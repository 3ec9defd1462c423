/*
 * Submits a form in stages when invoked from a coroutine. With a data config, the field keys, form
 * values and element identity are emitted as a form-submit event on the IO dispatcher, and any
 * errors returned by listeners end the submission early. Otherwise the fields go through the view
 * model, and the response either marks fields as errored or, when sent, hides the sheet and flags
 * the form as sent and closed. A tracking event follows, and the loading flag is cleared on both
 * the early-error return and the normal end.
 */
package tech.talvodor.blocks

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition

class FormSubmitAction(
    private val dataConfig: EngageDataConfig?,
    private val fields: List<BlockFieldItem>,
    private val formState: FormState,
    private val element: EngageElement,
    private val viewModel: ElementViewModel?,
    private val bottomSheetCondition: EngageElementBottomSheetCondition?,
    private val sheetState: SheetState,
    private val sentState: MutableState<Boolean>,
    private val closedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (dataConfig != null) {
            val submitCallback = dataConfig.events
            // Fields without a key are dropped, and if two fields share a key, associate keeps the
            // later field's value.
            val fieldMap: Map<String, String?> = fields
                .filter { it.fieldKey != null }
                .associate { it.fieldKey!! to it.fieldValue }
            val eventData = mapOf(
                "fields" to fieldMap,
                "values" to formState.values,
                "element" to PublicEngageElementData(
                    name = element.name,
                    slug = element.slug,
                ),
            )

            val results = withContext(Dispatchers.IO) {
                submitCallback.emit(
                    EngageEvents.FORM_SUBMIT,
                    eventData
                )
            }

            // Flattens the returned error lists, keeping only the actual errors
            val errors = (results ?: ArrayList()).filterNotNull().flatten().filterNotNull()

            // Returns before anything reaches the view model, so this exit has to clear the
            // loading flag itself.
            if (errors.isNotEmpty()) {
                dataConfig.logger.log("Form errors found:", errors.toString())
                formState.onLoadingChanged(false)
                formState.onErrors(errors)
                return
            }
        }

        // With no view model the response is null, so neither the error branch nor the sent branch
        // runs.
        val response = viewModel?.let { model ->
            val formData = mapOf(
                "elementSlug" to element.slug,
                "fields" to fields.map {
                    mapOf(
                        "fieldKey" to it.fieldKey,
                        "fieldType" to it.fieldType,
                        "fieldValue" to formState.values[it.fieldKey ?: "unknown"]
                    )
                },
                "pageUrl" to ""
            )

            model.viewModelScope.async(model.dispatcher) {
                ElementSendFormCoroutine(model, formData)
            }
        }?.await()

        if (response?.errors != null) {
            formState.onErrors(
                response.errors.fields?.map { property ->
                    FormFieldError(
                        fieldKey = property.fieldKey ?: "unknown",
                        errorMessage = property.message ?: when (property.emailExists) {
                            false -> "form_error_non_existing_email"
                            true -> "form_error_invalid_email_field"
                            else -> "form_error_required_field"
                        }
                    )
                }
            )
        } else if (response != null && response.sent) {
            // The sheet is hidden and sentState set only when the form is shown in a bottom sheet;
            // hide suspends until the sheet finishes hiding.
            if (bottomSheetCondition != null) {
                sheetState.hide()
                sentState.value = true
            }

            formState.onSent(true)

            closedState.value = true
        }

        viewModel?.let { model ->
            val trackingData = mapOf(
                "type" to "form-submit",
                "url" to "",
                "element" to element.id
            )

            // Started without await, so invoke finishes without waiting for the tracking call.
            model.viewModelScope.async(model.dispatcher) {
                ElementSendEventsCoroutine(model, trackingData)
            }
        }

        formState.onLoadingChanged(false)
    }
}
