/*
 * Draws the schedule grid's header strip of calendar days. ScheduleGridRightHeader lays out one
 * DayCell per CalendarCellItem in a single row, in list order, on the neutral background. Each
 * cell's tap reports that item's competitionDay. DayCell takes its width from the theme's grid
 * cell width and outlines the current day. A multi-preview stacks a sample header above a
 * DisciplineGridRow.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.presentation.composables.PanelEdge
import com.priritra.olympics.components.presentation.composables.drawBorder
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.CalendarCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem

@Composable
fun ScheduleGridRightHeader(
    calendarDays: List<CalendarCellItem>,
    onDayTapped: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.background(OlympicsResultsTheme.colors.neutral._150),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each cell gets its own lambda capturing its item, so the callback receives that item's
        // competitionDay, not the displayed day label; an empty list yields an empty row.
        calendarDays.forEach { cellItem ->
            DayCell(cellItem, { onDayTapped(cellItem.competitionDay) })
        }
    }
}

@Composable
fun DayCell(cell: CalendarCellItem, onClick: () -> Unit) {
    // One value is shared by all three edge borders, so the corners drawn on each side use the
    // same setting.
    val cornerRadius = 12
    // The current day is outlined on the left, top and right edges only
    val borderColor = if (cell.isCurrentDay) OlympicsResultsTheme.colors.primaryIconOrText
    else Color.Transparent
    // Non-current days still run all three drawBorder calls, but with a transparent color and zero
    // width, so every cell has the same modifier chain and only the current day shows a visible
    // outline.
    val borderWidth = if (cell.isCurrentDay) 1.5.dp else 0.dp

    // clickable comes after the borders and covers the whole 36 dp tall box, so any point in the
    // cell is a tap target; the label is centred inside it.
    Box(
        modifier = Modifier
            .width(OlympicsResultsTheme.sizes.gridCellWidth)
            .height(36.dp)
            .drawBorder(
                position = PanelEdge.Left,
                color = borderColor,
                strokeWidth = borderWidth,
                cornerPercent = cornerRadius
            )
            .drawBorder(
                position = PanelEdge.Top,
                color = borderColor,
                strokeWidth = borderWidth,
                cornerPercent = cornerRadius
            )
            .drawBorder(
                position = PanelEdge.Right,
                color = borderColor,
                strokeWidth = borderWidth,
                cornerPercent = cornerRadius
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = cell.day,
            style = OlympicsResultsTheme.typography.cellLabel
        )
    }
}

@MultiPreview
@Composable
fun DayCellPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the third of the five sample cells is flagged as the current day, so the preview
        // shows exactly one outlined cell.
        val calendarCells = listOf(
            CalendarCellItem("2024-07-21", "06", false),
            CalendarCellItem("2024-07-21", "07", false),
            CalendarCellItem("2024-07-21", "08", true),
            CalendarCellItem("2024-07-21", "09", false),
            CalendarCellItem("2024-07-21", "10", false)
        )
        // The empty tap handler means the preview exercises layout only.
        ScheduleGridRightHeader(calendarDays = calendarCells, onDayTapped = { })

        // Four sample cells, one for each event type listed here, so the row preview covers each
        // of those types side by side.
        val series = listOf(
            GridCellItem("2024-08-06", "ATH", "athletics", emptyList(), ScheduleEventType.UNDEFINED),
            GridCellItem("2024-08-07", "ATH", "athletics", emptyList(), ScheduleEventType.CEREMONIES),
            GridCellItem("2024-08-08", "ATH", "athletics", emptyList(), ScheduleEventType.REGULAR),
            GridCellItem("2024-08-09", "ATH", "athletics", emptyList(), ScheduleEventType.TRAINING)
        )
        // Placed below the header, not dimmed, with a no-op tap handler.
        DisciplineGridRow(series, isDimmed = false, tapOnDisciplineDay = {})
    }
}
