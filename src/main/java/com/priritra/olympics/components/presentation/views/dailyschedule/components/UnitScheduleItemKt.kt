/*
 * Renders one standalone schedule unit as a Box holding a Column of time, header and competitors,
 * with a live red line drawn over it when the unit is live. The Column reports its measured height
 * into rowHeight, and that state sizes the red line, so the line matches the row's real height.
 * Taps on the row and on the header's buttons pass the unit's entity to the matching callback.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.presentation.composables.conditionalClickable
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * A unit that stands alone (no parent group): time and status on the left, the unit header with
 * its bookmark and menu buttons, then its competitors; a live unit gets the red line.
 */
@Composable
fun UnitScheduleItem(
    model: LonelyScheduleUiModel,
    isBookmarked: Boolean,
    isCompact: Boolean,
    tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
    tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
    tapOnMySchedule: (UnitScheduleItemEntity) -> Unit
) {
    // Starts at 0.dp, so on the first frame the red line has no height. It gets the real height
    // once the first layout updates this state and triggers recomposition.
    val rowHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box(
        modifier = UnitItemModifier(Modifier)
            .conditionalClickable(!model.hideBookmarkIcon) { tapOnScheduleRow(model.entity) }
            .clearAndSetSemantics {
                contentDescription = AccessibilityLabels.scheduleEventLabel(model, isCompact)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.onGloballyPositioned {
                // Converts the measured pixel height to dp using the current density; for example,
                // 300 px at density 2.0 gives 150.dp.
                rowHeight.value = with(density) { it.size.height.toDp() }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                UnitItemComponents.TimeAndIcons(
                    time = model.time,
                    isRescheduled = model.hideStartDate,
                    startText = model.startText,
                    status = model.status,
                    hasMedals = model.hasMedals
                )
                // showInteractions is always true for a standalone unit, so the header's bookmark
                // and menu buttons are always offered.
                UnitItemComponents.UnitHeader(
                    model = model,
                    showInteractions = true,
                    tapOnMySchedule = tapOnMySchedule,
                    tapOnContextualMenu = tapOnScheduleRowContextualMenu,
                    isLive = isBookmarked
                )
            }
            // Nothing is drawn below the header when no competitors pass the filter.
            if (model.filteredCompetitors.isNotEmpty()) {
                // Participant-type units use the head-to-head layout. NOC-type units pass showNoc
                // as false there, and every other type shows the NOC.
                if (model.scheduleItemType.isParticipant) {
                    H2HCompetitors(
                        competitors = model.filteredCompetitors,
                        additionalResultValue = model.additionalResult,
                        showNoc = model.scheduleItemType != HeadToHeadType.NOC,
                        highlight = isCompact,
                        shouldIndent = true
                    )
                } else {
                    // All other types use the generic competitor list, which shows medals only in
                    // compact mode.
                    UnitItemComponents.Competitors(
                        competitors = model.filteredCompetitors,
                        scheduleItemType = model.scheduleItemType,
                        showMedals = isCompact,
                        isIndented = true
                    )
                }
            }
        }
        // The line is drawn after the Column in the same Box, so it sits on top at the top-start
        // corner, with the measured height.
        if (model.isLive) {
            UnitItemComponents.LiveRedLine(modifier = Modifier.height(rowHeight.value))
        }
    }
}
