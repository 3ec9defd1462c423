/*
 * Wraps OlympicButton with a remembered FocusRequester attached to its modifier. When asked, the
 * button requests focus once as it first enters the composition.
 */
package com.android.componentscore.base.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The screen's main action, drawn as an [OlympicButton]. With [requestFocusAlways] the button takes
 * the focus as soon as it is shown.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors,
    onClick: () -> Unit,
    requestFocusAlways: Boolean = false,
) {
    // Remembered so that the same requester stays attached to the button across recompositions.
    val focusRequester = remember { FocusRequester() }
    if (requestFocusAlways) {
        // Keyed on Unit, the effect runs once each time the button enters the composition, not on
        // every recomposition. It runs after the composition is applied, so the requester is
        // already attached by the modifier below.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    OlympicButton(
        modifier = modifier.focusRequester(focusRequester),
        text = text,
        enabled = enabled,
        colors = colors,
        onClick = onClick,
    )
}
