/*
 * Appends the unit item look to a given modifier and is called like a function,
 * UnitItemModifier(modifier), from inside a composable. It has to be composable because it reads
 * theme values.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.theme.shadow100Rounded

// Composed body of a unit item: full width, padded, shadowed, on the surface background.
internal object UnitItemModifier : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Padding is applied before the shadow and background, so both are inset by the margin.
        // With 4dp above and below each item, two stacked items end up 8dp apart.
        return modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                    vertical = 4.dp
                )
            .shadow100Rounded()
            .background(OlympicsResultsTheme.colors.neutral._100)
    }
}
