/*
 * Draws one row of the schedule grid, one fixed-size cell per GridCellItem, in list order.
 * DisciplineGridRow passes each cell its item, the row's isDimmed flag and whether it is first,
 * and sends a cell's clicks back as tapOnDisciplineDay with that item. EventCell works out border
 * colours and widths from the item's day flags, and its spoken label and icon from the event type.
 * It then replaces the cell's semantics with a single description. UNDEFINED cells get no icon, no
 * click handling and no button role.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.PanelEdge
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.conditionalClickable
import com.priritra.olympics.components.presentation.composables.drawBorder
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

/**
 * An empty cellItems list gives an empty row with only the neutral background.
 */
@Composable
fun DisciplineGridRow(
    cellItems: List<GridCellItem>,
    isDimmed: Boolean,
    tapOnDisciplineDay: (GridCellItem) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier
            .background(OlympicsResultsTheme.colors.neutral._100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for ((currentListIndex, cellItem) in cellItems.withIndex()) {
            // Only the cell at index 0 is marked first, which makes EventCell skip its left edge.
            val isFirstItem = currentListIndex == 0
            // The lambda captures this iteration's cellItem, so each cell reports its own item
            // rather than the last one.
            EventCell(
                gridCellItem = cellItem,
                isDimmed = isDimmed,
                isFirstItem = isFirstItem,
                onCellClick = { tapOnDisciplineDay(cellItem) }
            )
        }
    }
}

@MultiPreview
@Composable
fun DisciplineGridRowPreview() {
    // Shows one cell each for UNDEFINED, CEREMONIES, REGULAR and TRAINING in a dimmed row, with
    // the third cell as the current day.
    DisciplineGridRow(
        cellItems = listOf(
            GridCellItem("2021-08-01", "ATH", "athletics", listOf(), type = ScheduleEventType.UNDEFINED, isCurrentDay = false, isDayAfter = false, isDayBefore = false),
            GridCellItem("2021-08-02", "ATH", "athletics", listOf(), type = ScheduleEventType.CEREMONIES, isCurrentDay = false, isDayAfter = true, isDayBefore = false),
            GridCellItem("2021-08-03", "ATH", "athletics", listOf(), type = ScheduleEventType.REGULAR, isCurrentDay = true, isDayAfter = false, isDayBefore = false),
            GridCellItem("2021-08-04", "ATH", "athletics", listOf(), type = ScheduleEventType.TRAINING, isCurrentDay = false, isDayAfter = false, isDayBefore = true),
            ),
        isDimmed = true,
        tapOnDisciplineDay = {}
    )
}

@Composable
fun EventCell(
    gridCellItem: GridCellItem,
    isFirstItem: Boolean,
    isDimmed: Boolean,
    onCellClick: () -> Unit
) {
    // color for left border
    val startBorderColor = if (isFirstItem || gridCellItem.isDayAfter) {
        // isFirstItem and isDayAfter are checked before isCurrentDay, so a current-day cell that
        // is also first still gets no left edge.
        Color.Transparent
    } else if (gridCellItem.isCurrentDay) {
        OlympicsResultsTheme.colors.primaryIconOrText
    } else {
        OlympicsResultsTheme.colors.neutral._300
    }

    // color for right border
    val endBorderColor = if (gridCellItem.isDayBefore) {
        // isDayBefore wins over isCurrentDay. For example, a cell with both flags set gets a 1.5dp
        // primary left edge and a transparent right edge.
        Color.Transparent
    } else if (gridCellItem.isCurrentDay) {
        OlympicsResultsTheme.colors.primaryIconOrText
    } else {
        OlympicsResultsTheme.colors.neutral._300
    }

    // width for left and right borders
    val horizontalBorderWidth = if (gridCellItem.isCurrentDay) {
        // Both side edges use this width, including a side whose colour is transparent.
        1.5.dp
    } else {
        0.5.dp
    }

    // color for bottom border
    val cellBorderColor = if(isDimmed && gridCellItem.isCurrentDay) {
        // The bottom edge is highlighted only when the row is dimmed and the day is current. An
        // undimmed current-day cell keeps a neutral 0.5dp bottom edge.
        OlympicsResultsTheme.colors.primaryIconOrText
    } else {
        OlympicsResultsTheme.colors.neutral._300
    }

    // width for bottom border
    val verticalBorderWidth = if (isDimmed && gridCellItem.isCurrentDay) {
        1.5.dp
    } else {
        0.5.dp
    }

    // The when covers every ScheduleEventType, so adding a type fails to compile until a branch is
    // added here. UNDEFINED is read out with a label from AccessibilityVocabulary instead of a
    // legend key.
    val cellTypeStringKey = when (gridCellItem.type) {
        ScheduleEventType.UNDEFINED -> AccessibilityVocabulary.commonScreenReaderUnofficialLabel
        ScheduleEventType.CEREMONIES -> UiLabelKey.SCHEDULE_GRID_LEGEND_CEREMONIES
        ScheduleEventType.REGULAR -> UiLabelKey.SCHEDULE_GRID_LEGEND_REGULAREVENT
        ScheduleEventType.TRAINING -> UiLabelKey.SCHEDULE_GRID_LEGEND_TRAININGSESSION
        ScheduleEventType.MEDAL -> UiLabelKey.SCHEDULE_GRID_LEGEND_MEDALEVENT
    }



    val cellTypeString = ServiceLocator.vocabulary.translate(cellTypeStringKey)


    // The top edge is always neutral at 0.5dp. The other three edges come from the values computed
    // above.
    Box(
        modifier = Modifier
            .width(OlympicsResultsTheme.sizes.gridCellWidth)
            .height(OlympicsResultsTheme.sizes.gridCellHeight)
            .drawBorder(PanelEdge.Top, OlympicsResultsTheme.colors.neutral._300, 0.5.dp)
            .drawBorder(PanelEdge.Bottom, cellBorderColor, verticalBorderWidth)
            .drawBorder(PanelEdge.Left, startBorderColor, horizontalBorderWidth)
            .drawBorder(PanelEdge.Right, endBorderColor, horizontalBorderWidth)
            .run { conditionalClickable(gridCellItem.type != ScheduleEventType.UNDEFINED, onCellClick ) }
            .clearAndSetSemantics {
                // For "2021-08-03" in an English locale with discipline "athletics", this reads
                // "August 03, athletics, " followed by the translated regular-event label. If
                // formatDate yields null, the date part is empty.
                contentDescription = DateUtils.formatDate(
                    DateUtils.parseDate(gridCellItem.competitionDay, "yyyy-MM-dd"),
                    "MMMM dd",
                    ServiceLocator.componentsConfig.language.locale
                ).orEmpty() + ", " + gridCellItem.disciplineName + ", " + cellTypeString
                // clearAndSetSemantics drops the semantics added by conditionalClickable. The
                // button role and click action are set again here, under the same check against
                // UNDEFINED.
                if(gridCellItem.type != ScheduleEventType.UNDEFINED) {
                    role = Role.Button
                    // The action's label is the translated "selected" string. Returning true
                    // reports the click as handled.
                    onClick(label = ServiceLocator.vocabulary.translate(AccessibilityVocabulary.filtersPanelScreenReaderSelected)) {
                        onCellClick()
                        true
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // CEREMONIES and REGULAR share one icon, so only the spoken type label tells them apart.
        val icon: OlympicsIcon? = when (gridCellItem.type) {
            ScheduleEventType.CEREMONIES, ScheduleEventType.REGULAR -> OlympicsResultsTheme.icons.regularEventIcon
            ScheduleEventType.TRAINING -> OlympicsResultsTheme.icons.trainingSessionIcon
            ScheduleEventType.MEDAL -> OlympicsResultsTheme.icons.medalIcon
            ScheduleEventType.UNDEFINED -> null
        }

        // With no icon, as for UNDEFINED, the cell draws only its borders.
        icon?.also {
            StyledIcon(
                icon = it,
                color = OlympicsResultsTheme.colors.disciplineIcon
            )
        }
    }
}
