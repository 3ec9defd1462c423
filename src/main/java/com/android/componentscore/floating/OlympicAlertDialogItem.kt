/*
 * Adapts a DialogItemModel to OlympicAlertDialog field by field and leaves both click handlers to
 * the caller.
 */
package com.android.componentscore.floating

import androidx.compose.runtime.Composable
import com.android.coreui.modelnew.items.DialogItemModel

/**
 * The alert dialog of a [DialogItemModel]: its title and description, the confirm label on the positive button
 * and, when given, the cancel label on the negative one.
 */
@Composable
fun OlympicAlertDialogItem(
    dialogModel: DialogItemModel,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    // If the description or buttonCancelLabel is null, it flows through as null, so the dialog
    // leaves out the message or the cancel button. Dismissal still calls onNegativeClick.
    OlympicAlertDialog(
        text = dialogModel.title,
        subText = dialogModel.description,
        positiveBtnText = dialogModel.buttonConfirmLabel,
        negativeBtnText = dialogModel.buttonCancelLabel,
        onNegativeClick = onNegativeClick,
        onPositiveClick = onPositiveClick,
    )
}
