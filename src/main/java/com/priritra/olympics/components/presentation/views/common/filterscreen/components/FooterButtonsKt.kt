/*
 * Draws a fixed-height footer bar across the screen with a required primary button and an optional
 * secondary button to its left. FooterButtons reads the labels, click handlers and enabled flags
 * from FooterButtonsParams, and takes the height and colours from OlympicsResultsTheme. The
 * preview feeds it sample filter-screen parameters.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.views.common.PillowButton
import com.priritra.olympics.components.presentation.views.common.PillowButtonColors
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The buttons split the width left after padding and 8dp gaps by weight 1 to 2, so the primary
 * gets two thirds when both show. Alone, it fills the width.
 */
@Composable
internal fun FooterButtons(
    params: FooterButtonsParams,
    modifier: Modifier = Modifier,
) {
    // Padding comes after background, so the background colour also fills the 8dp side insets.
    // selectableGroup groups the buttons for accessibility.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(OlympicsResultsTheme.sizes.toolbarHeight)
            .background(OlympicsResultsTheme.colors.neutral._100)
            .selectableGroup()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Optional secondary action, drawn without background or border
        params.secondaryButton?.let { secondary ->
            PillowButton(
                vocabulary = secondary.vocabulary,
                onClick = secondary.onClick,
                colors = PillowButtonColors(
                    enabledBackground = Color.Transparent,
                    enableBorderColor = Color.Transparent,
                    enableText = OlympicsResultsTheme.colors.primaryIconOrText,
                ),
                enabled = secondary.enabled,
                modifier = Modifier.weight(1f),
            )
        }
        // The primary button is always drawn, filled with the theme's primary colour.
        PillowButton(
            vocabulary = params.primaryButton.vocabulary,
            onClick = params.primaryButton.onClick,
            colors = PillowButtonColors(
                enabledBackground = OlympicsResultsTheme.colors.primaryButton,
                enableBorderColor = Color.Transparent,
                enableText = OlympicsResultsTheme.colors.surfaceTextWhite,
            ),
            enabled = params.primaryButton.enabled,
            modifier = Modifier.weight(2f),
        )
    }
}

@MultiPreview
@Composable
fun FooterButtonsPreview() {
    // The two sample buttons differ only in label and in the last flag, so the preview shows both
    // settings of that flag side by side.
    val resetFiltersUi = FooterButtonParams(UiLabelKey.CTA_RESET_FILTERS, {}, false)
    val primaryUi = FooterButtonParams(UiLabelKey.CTA_APPLY_FILTERS, {}, true)
    FooterButtons(
        FooterButtonsParams(
            primaryButton = primaryUi,
            secondaryButton = resetFiltersUi,
        ),
    )
}
