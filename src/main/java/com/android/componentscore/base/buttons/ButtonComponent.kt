/*
 * Chooses an OlympicButton styling from a ButtonCategory: each category picks a colour set from
 * the theme, and the primary and secondary styles also add a modifier, a gradient background or a
 * stroke line. Every variant is enabled and passes the caller's text and click handler through
 * unchanged.
 */
package com.android.componentscore.base.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.modelnew.ButtonCategory
import com.android.theme.ThemeValues

/**
 * A button drawn in the colours of its category; a link (tertiary) button sits on the surface.
 */
@Composable
fun buttonComponent(
    modifier: Modifier,
    buttonTheme: ButtonCategory,
    defaultText: String,
    onButtonClicked: () -> Unit,
) {
    val colors = ThemeValues.colors
    // Any category not matched here falls to the last branch and gets the on-surface colours.
    when (buttonTheme) {
        // Delegates to buttonPrimary, which is public and can also be called directly for the same
        // gradient style.
        ButtonCategory.Primary -> buttonPrimary(modifier, defaultText, onButtonClicked)
        ButtonCategory.Secondary -> OlympicButton(
            modifier = modifier.secondaryButtonStrokeLine(),
            text = defaultText,
            enabled = true,
            colors = colors.secondaryButtonColors(),
            onClick = onButtonClicked,
        )
        ButtonCategory.Live -> OlympicButton(modifier, defaultText, enabled = true, colors = colors.liveButtonColors(), onClick = onButtonClicked)
        ButtonCategory.OnImage -> OlympicButton(modifier, defaultText, enabled = true, colors = colors.onImageButtonColors(), onClick = onButtonClicked)
        else -> OlympicButton(modifier, defaultText, enabled = true, colors = colors.buttonOnSurfaceColors(), onClick = onButtonClicked)
    }
}

/**
 * The primary button: its gradient drawn behind transparent button colours.
 */
@Composable
fun buttonPrimary(
    modifier: Modifier,
    defaultText: String,
    onButtonClicked: () -> Unit,
) {
    OlympicButton(
        modifier = modifier.buttonGradientBackground(),
        text = defaultText,
        enabled = true,
        colors = ThemeValues.colors.primaryGradientButtonColors(),
        onClick = onButtonClicked,
    )
}
