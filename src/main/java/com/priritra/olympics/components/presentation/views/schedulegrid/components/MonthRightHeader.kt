/*
 * Shows a month name as a left-aligned header row, 36dp high, on a neutral background. Before
 * drawing, it makes the first letter of the name upper case.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import java.util.Locale

@Composable
fun MonthRightHeader(
    month: String,
    modifier: Modifier = Modifier
) {
    // Only the first character changes. For example, "july" becomes "July", "JULY" stays the same,
    // and an empty string stays empty.
    val title = month.replaceFirstChar {
        // Title-casing uses the device's default locale, so the result can depend on the language
        // settings.
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
    val theme = OlympicsResultsTheme

    Row(
        modifier = modifier
            .height(36.dp)
            .background(theme.colors.neutral._150),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(
            modifier = Modifier.padding(
            horizontal = 8.dp,
        )
        , text = title,
        style = theme.typography.monthHeader
        )
    }
}

/**
 * Passes a lower-case name, so the preview shows the capitalization step at work.
 */
@MultiPreview
@Composable
fun MonthRightHeaderPreview() {
    MonthRightHeader("july")
}
