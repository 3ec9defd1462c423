package com.android.componentscore.floating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles

/**
 * Row content that draws the label in selected with the buttonLabelB style; it differs from
 * the A variant only in the typography it reads.
 */
internal class OlympicAlertButtonLabelB(
    private val label: String,
    private val colors: OlympicColors,
    private val typography: TypographyStyles,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val color = colors.selected
        val buttonLabelB = typography.buttonLabelB
        Text(
            text = label,
            color = color,
            style = buttonLabelB,
        )
    }
}
