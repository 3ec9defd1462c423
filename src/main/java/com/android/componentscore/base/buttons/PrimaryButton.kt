package com.android.componentscore.base.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The screens' main action button; with requestFocusAlways it takes the focus when it is shown.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors,
    requestFocusAlways: Boolean = false,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    OlympicButton(
        modifier = modifier.focusRequester(focusRequester),
        text = text,
        enabled = enabled,
        colors = colors,
        onClick = onClick,
    )
    if (requestFocusAlways) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
