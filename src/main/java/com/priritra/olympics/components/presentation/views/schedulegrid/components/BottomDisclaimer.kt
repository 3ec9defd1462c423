/*
 * Draws a message in one row on a light neutral background. The message sits behind a short
 * rounded vertical bar and a 12dp gap, and everything is centred vertically. The caller's modifier
 * takes the background, so the caller sets the size and placement.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

@Composable
fun BottomDisclaimer(
    message: String,
    modifier: Modifier = Modifier
) {
    val theme = OlympicsResultsTheme

    Row(
        modifier = modifier.background(theme.colors.neutral._150),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Padding comes before the clip, so the 4dp inset surrounds the bar and the rounded shape
        // trims only the bar itself.
        VerticalDivider(
            modifier = Modifier
                .padding(
                    all = 4.dp,
                )
                .clip(theme.shapes.smallRadiusShape),
            thickness = 4.dp,
            color = theme.colors.neutral._500)
        Spacer(modifier = Modifier.width(12.dp))
        // The 12dp vertical padding on the text is the only fixed height in the row, so it sets
        // how tall the disclaimer is.
        StyledText(
            modifier = Modifier
            .padding(
                vertical = 12.dp
            ),
            text = message,
            style = theme.typography.disclaimer.copy(
                color = theme.colors.neutral._1000,
                softWrap = false
            )
        )
    }
}
