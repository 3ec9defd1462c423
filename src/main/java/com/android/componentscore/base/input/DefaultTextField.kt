/*
 * Passes one field's value, label, placeholder and enabled flag through to CustomTextField at a
 * fixed height of 56 dp, filling the width by default.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's standard single-line field: the custom text field at the default height, showing
 * the error message below it while one is given.
 */
@Composable
fun defaultTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    label: String? = null,
    placeHolder: String? = null,
    enabled: Boolean = true,
    errorMessage: String? = null,
) {
    // The single nullable errorMessage drives both the error state and its text. Null clears the
    // error, and any non-null string turns the error state on and shows that string.
    CustomTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        height = 56.dp,
        enabled = enabled,
        label = label,
        placeholder = placeHolder,
        isError = errorMessage != null,
        errorText = errorMessage,
    )
}
