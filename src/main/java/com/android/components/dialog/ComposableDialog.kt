/*
 * Renders one of three dialog layouts from a DialogModel and routes the user's actions back
 * through callbacks. Selection models are wrapped in a plain Dialog around SelectionDialog.
 * Text-input models use an AlertDialog holding an OutlinedTextField whose text lives in local
 * Compose state. Every other model falls to a generic AlertDialog that reads its button labels
 * only when the model is a ConfirmDialogModel.
 */
package com.android.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import com.android.coreui.model.DialogModel
import com.android.coreui.model.DialogModel.ConfirmDialogModel
import com.android.coreui.model.DialogModel.SelectionDialogModel
import com.android.coreui.model.DialogModel.TextInputDialogModel

/**
 * Draws a dialog model by its kind (written from its callers; no file declared it): a selection
 * dialog reports the option picked, a text-input dialog reports the text typed when confirmed, any
 * other dialog shows its title and description and reports its confirm button as a toggle.
 * Dismissing reports onDismiss.
 */
@Composable
fun ComposableDialog(
    dialogModel: DialogModel,
    selectDialogToggle: (Boolean) -> Unit,
    onOptionSelection: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    when (dialogModel) {
        is SelectionDialogModel -> Dialog(onDismissRequest = onDismiss) {
            SelectionDialog(dialogModel, onOptionSelection)
        }
        is TextInputDialogModel -> {
            // The state is keyed on the model, so a new model object resets the field to its
            // result, or to empty text when result is null; recompositions with the same model
            // keep what the user typed.
            var text by remember(dialogModel) { mutableStateOf(dialogModel.result.orEmpty()) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onOptionSelection(text) }) { Text(dialogModel.buttonConfirm.orEmpty()) }
                },
                title = { Text(dialogModel.title) },
                text = {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        label = { Text(dialogModel.description) },
                        placeholder = dialogModel.placeholder?.let { { Text(it) } },
                        visualTransformation = dialogModel.visualTransformation,
                    )
                },
            )
        }
        else -> {
            // The as? cast gives null for a model of any other kind. The confirm label then falls
            // back to empty text and no dismiss button is shown, though the confirm button is
            // still present and still reports true.
            val confirm = dialogModel as? ConfirmDialogModel
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { selectDialogToggle(true) }) { Text(confirm?.buttonConfirm.orEmpty()) }
                },
                dismissButton = confirm?.buttonCancel?.let { cancel -> { TextButton(onClick = onDismiss) { Text(cancel) } } },
                title = { Text(dialogModel.title) },
                text = { Text(dialogModel.description) },
            )
        }
    }
}
