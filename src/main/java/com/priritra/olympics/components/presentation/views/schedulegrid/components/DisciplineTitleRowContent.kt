/*
 * Renders one discipline's name as a text cell in the theme's cell label style.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel

internal class DisciplineTitleRowContent(private val rowItem: ScheduleDisciplineUiModel) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StyledText(
            text = rowItem.name,
            style = OlympicsResultsTheme.typography.cellLabel
        )
    }
}
