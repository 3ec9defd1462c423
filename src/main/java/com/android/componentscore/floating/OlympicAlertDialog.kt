/*
 * Maps the app's dialog parameters onto a Material3 AlertDialog. Both button labels are styled
 * with the theme's colours and typography, which are read once here.
 */
package com.android.componentscore.floating

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.android.theme.ThemeValues

/**
 * The app's alert dialog: a title, an optional message, a confirm button and, when its label is given, a cancel
 * button. Tapping outside or back counts as cancel.
 */
@Composable
fun OlympicAlertDialog(
    text: String,
    subText: String? = null,
    positiveBtnText: String,
    negativeBtnText: String? = null,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: () -> Unit = {},
) {
    // Read in the composable scope and passed into the label builders, which then run inside the
    // button slots.
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    // A null negativeBtnText or subText becomes a null slot, so AlertDialog leaves out the cancel
    // button or the message entirely. onNegativeClick serves both the cancel button and dismissal.
    AlertDialog(
        onDismissRequest = onNegativeClick,
        confirmButton = {
            TextButton(onClick = onPositiveClick) { OlympicAlertButtonLabelA(positiveBtnText, colors, typography)(this) }
        },
        dismissButton = negativeBtnText?.let { label ->
            { TextButton(onClick = onNegativeClick) { OlympicAlertButtonLabelB(label, colors, typography)(this) } }
        },
        title = { Text(text = text) },
        text = subText?.let { message -> { Text(text = message) } },
    )
}
