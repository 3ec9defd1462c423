/*
 * Holds a composable lambda that draws one discipline medal row from fixed mock data.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.mocks.medals.italySwimmingRow

object DisciplineMedalViewComposables {
    /**
     * All three flags are true and taps do nothing, so the row always shows as highlighted,
     * expanded and selected.
     */
    val disciplineMedalLambda: @Composable () -> Unit =
        {
            val disciplineMedalUiModel = italySwimmingRow
            DisciplineMedalView(
                discipline = disciplineMedalUiModel,
                isHighlighted = true,
                tapOnDiscipline = {

                },
                isExpanded = true,
                isSelected = true,
            )
        }
}
