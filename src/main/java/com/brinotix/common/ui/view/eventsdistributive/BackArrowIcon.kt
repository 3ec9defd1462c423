/*
 * Draws a left-pointing arrow as a composable lambda whose tint follows a shared year state, so
 * reading intValue during composition makes it recompose whenever that year changes.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.android.theme.ThemeValues

internal class BackArrowIcon(private val maxYear: Int,
                             private val displayedYear: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Rotating the down-arrow icon by -90 degrees makes it point left.
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            tint =
                if (displayedYear.intValue < maxYear) {
                    ThemeValues.colors.accent
                }
                else {
                    // Dimmed to 0.38 alpha once the year reaches maxYear; with maxYear 2027 and
                    // year 2027 it is dimmed.
                    ThemeValues.colors.accent
                        .copy(alpha = 0.38f)
                },
            modifier = Modifier.rotate(-90f),
            contentDescription = ""
        )
    }
}
