/*
 * Lays out a screen's primary and secondary actions in one full-width column, centred horizontally
 * and spaced by the theme's button spacing. Each button is drawn only when its text is non-null,
 * so passing null for both texts leaves an empty column.
 */
package com.android.componentscore.base.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

/**
 * The primary and secondary actions of a screen, stacked. A button whose text is null is not shown.
 */
@Composable
fun buttonsArea(
    modifier: Modifier = Modifier,
    primaryButtonText: String?,
    primaryButtonClick: () -> Unit,
    isPrimaryButtonEnabled: Boolean = true,
    secondaryButtonText: String? = null,
    secondaryButtonClick: () -> Unit = {},
) {
    // Alignment.Bottom in spacedBy pushes the buttons to the bottom of whatever height the caller
    // gives the column, with the theme spacing between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.buttonSpacing, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (primaryButtonText != null) {
            // Goes through PrimaryButton rather than OlympicButton directly, so the primary action
            // gets a focus requester; requestFocusAlways stays at its default of false here.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonText,
                enabled = isPrimaryButtonEnabled,
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = primaryButtonClick,
            )
        }
        if (secondaryButtonText != null) {
            // The secondary button is always enabled; only the primary one follows
            // isPrimaryButtonEnabled.
            OlympicButton(
                modifier = Modifier.fillMaxWidth(),
                text = secondaryButtonText,
                enabled = true,
                colors = ThemeValues.colors.secondaryButtonColors(),
                onClick = secondaryButtonClick,
            )
        }
    }
}
