/*
 * Builds the grid items whose content must stay in view while the whole grid scrolls sideways.
 * Each one reads the single ScrollState the grid shares. It counters the scroll by translating its
 * pinned part right by exactly the scrolled pixels, so that part looks fixed while its siblings
 * move. Taps on a row's title, menu or day cells go to the matching ScheduleGridViewModel handler,
 * with the discipline key or the tapped cell.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.LegendItems
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel
import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel
import com.priritra.olympics.components.presentation.views.schedulegrid.components.BottomDisclaimer
import com.priritra.olympics.components.presentation.views.schedulegrid.components.DisciplineGridRow
import com.priritra.olympics.components.presentation.views.schedulegrid.components.DisciplineTitleRow
import com.priritra.olympics.components.presentation.views.schedulegrid.components.ScheduleGridLegend

/**
 * One discipline row: the title cell stays pinned at the left edge while the day cells scroll
 * with the shared horizontal state; the last row closes the current-day outline.
 */
@Composable
internal fun ScheduleGroupItem(
    visibleDisciplineItems: MutableState<Boolean>,
    group: Map.Entry<ScheduleDisciplineUiModel, List<GridCellItem>>,
    isExpanded: Boolean,
    uiModel: ScheduleGridUiModel,
    vm: ScheduleGridViewModel,
    horizontalScrollState: ScrollState,
) {
    // The title and the day cells sit side by side in one Row. Only the title is shifted back, so
    // the day cells scroll beneath it.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // graphicsLayer moves only where the title is drawn, not where it is laid out. For
        // example, after a 240 px scroll the title is drawn 240 px right of its slot, back at the
        // viewport's left edge. zIndex(2f) draws it above the cells sliding under it. The name's
        // visibility comes from the shared visibleDisciplineItems state, while the menu follows
        // isExpanded.
        DisciplineTitleRow(
            showName = visibleDisciplineItems.value,
            discipline = group.key,
            showMenu = isExpanded,
            showFavorite = uiModel.hasFavourites,
            tapOnDiscipline = { vm.onDisciplineInfoClicked(group.key) },
            tapOnEventContextualMenu = { vm.onDisciplineClicked(group.key) },
            modifier = Modifier
                .graphicsLayer { translationX = horizontalScrollState.value.toFloat() }
                .zIndex(2f),
        )
        // isDimmed holds only for the discipline that equals the last key of uiModel.disciplines.
        // On an empty map, lastOrNull gives null and no row matches.
        DisciplineGridRow(
            cellItems = group.value,
            isDimmed = group.key == uiModel.disciplines.keys.lastOrNull(),
            tapOnDisciplineDay = { vm.onCellClicked(it) },
        )
    }
}

/**
 * The bottom disclaimer, one window wide and kept in view while the grid scrolls sideways.
 */
@Composable
internal fun ScheduleLabelItem(disclaimerUiModel: DisclaimerUiModel, horizontalScrollState: ScrollState, width: Dp) {
    // The caller sets the width; the scroll translation keeps the disclaimer at the viewport's
    // left edge whatever the horizontal offset.
    BottomDisclaimer(
        message = disclaimerUiModel.message,
        modifier = Modifier
            .width(width)
            .graphicsLayer { translationX = horizontalScrollState.value.toFloat() },
    )
}

/**
 * The legend, one window wide and kept in view while the grid scrolls sideways.
 */
@Composable
internal fun ScheduleCellItem(cellItem: LegendItems, horizontalScrollState: ScrollState, width: Dp) {
    // Same pinning as the disclaimer: fixed width from the caller, drawn shifted by the current
    // scroll so the legend stays put.
    ScheduleGridLegend(
        legendItems = cellItem,
        modifier = Modifier
            .width(width)
            .graphicsLayer { translationX = horizontalScrollState.value.toFloat() },
    )
}
