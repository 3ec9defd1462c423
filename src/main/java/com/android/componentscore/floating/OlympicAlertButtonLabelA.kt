package com.android.componentscore.floating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles

/**
 * Row content that draws the label in selected with the buttonLabelA style; pass it where a
 * RowScope content lambda is expected, such as a button's content slot.
 */
internal class OlympicAlertButtonLabelA(
    private val label: String,
    private val colors: OlympicColors,
    private val typography: TypographyStyles,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val color = colors.selected
        val buttonLabelA = typography.buttonLabelA
        Text(
            text = label,
            color = color,
            style = buttonLabelA,
        )
    }
}
