/*
 * Wraps a table header in a full-width rounded card whose inner row has a fixed height and side
 * padding, so callers only supply the header cells.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

/**
 * The card a table's header row sits on: one vertically centred row of [content] in the header
 * height, on [color].
 */
@Composable
fun TableHeaderOverlay(
    cardModifier: Modifier = Modifier,
    color: Color = OlympicsResultsTheme.colors.neutral._150,
    content: @Composable RowScope.() -> Unit,
) {
    // fillMaxWidth is chained after the caller's cardModifier, so the card fills whatever width is
    // left after the caller's modifiers.
    Card(
        modifier = cardModifier.fillMaxWidth(),
        shape = OlympicsResultsTheme.shapes.defaultRoundedCornerShape,
        colors = CardDefaults.cardColors(containerColor = color),
    ) {
        // The row gets exactly the theme's headerHeight, not a minimum, so every header has the
        // same height whatever cells it holds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(OlympicsResultsTheme.sizes.headerHeight)
                .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
