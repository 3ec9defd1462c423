/*
 * Renders one lazy-list row of the schedule grid: a blank shaded left cell followed by the month
 * header, which spans every calendar day. The left cell's width depends on the shared expanded
 * flag and on whether favourites are selected. Both pieces read the same ScrollState and shift
 * right by its current value, so they move by the same amount. Semantics are cleared on both, so
 * accessibility services skip this row.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.priritra.olympics.components.presentation.composables.horizontalGradient
import com.priritra.olympics.components.presentation.composables.scheduleDisciplineTitleWidth
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel
import com.priritra.olympics.components.presentation.views.schedulegrid.components.MonthRightHeader

internal class ScheduleItemContent(
    private val scrollState: ScrollState,
    private val isExpanded: MutableState<Boolean>,
    private val uiModel: ScheduleGridUiModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    fun ItemRow() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left cell stays pinned while the grid scrolls horizontally
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Because scrollState.value is read inside the graphicsLayer block, a
                        // scroll change only updates the layer and does not recompose the row. For
                        // example, at a scroll of 120 px the cell is drawn 120 px to the right,
                        // and zIndex 2 keeps it above the neighbouring content.
                        translationX = scrollState.value.toFloat()
                    }
                    .zIndex(2f)
                    .scheduleDisciplineTitleWidth(isExpanded.value, uiModel.hasFavourites)
                    .height(36.dp)
                    .background(OlympicsResultsTheme.colors.neutral._150)
                    .horizontalGradient()
                    .clearAndSetSemantics {}
            )

            // The width is one grid cell per calendar day, so 7 days with a 40 dp cell gives 280
            // dp. The header gets the same scroll translation as the left cell.
            MonthRightHeader(
                uiModel.currentMonth,
                Modifier
                    .width(
                        OlympicsResultsTheme.sizes.gridCellWidth * uiModel.calendarDays.size
                    )
                    .graphicsLayer { translationX = scrollState.value.toFloat() }
                    .clearAndSetSemantics {}
            )
        }
    }

    /**
     * The LazyItemScope argument is ignored, which lets an instance be passed directly where lazy
     * item content is expected.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        ItemRow()
    }

}
