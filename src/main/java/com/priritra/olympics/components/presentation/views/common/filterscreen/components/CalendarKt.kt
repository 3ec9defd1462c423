package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.CalendarDay
import com.priritra.olympics.components.presentation.uimodels.CalendarItem
import com.priritra.olympics.components.presentation.uimodels.CalendarMapper
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * Lays out a header row of weekday labels above a seven-column grid of calendar items, inside a
 * column whose height is bounded between 140dp and 300dp. Both the row and the grid use 20dp
 * horizontal padding, so the header labels and the day columns line up.
 */
@Composable
fun Calendar(
    calendarItems: List<CalendarItem>,
    onDaySelected: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .heightIn(min = 140.dp, max = 300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only the key of each entry is used, as a UiLabelKey. The header order is the
            // iteration order of what getWeekDays returns, so it has to match the order in which
            // the calendar items fill the grid columns.
            CalendarMapper.getWeekDays().forEach { weekDay ->
                WeekField(weekDay.key)
            }
        }

        // Fixed(7) gives one column per weekday. Items fill it row by row, so the first item of
        // calendarItems lands under the first header label.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            contentPadding = PaddingValues(
                vertical = 2.dp,
                horizontal = 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            content = {
                populateCalendarGrid(calendarItems = calendarItems, onDaySelected = onDaySelected)
            }
        )
    }
}

/**
 * Each CalendarItem becomes one grid item, in list order. No keys are passed, so items are
 * identified by position.
 */
private fun LazyGridScope.populateCalendarGrid(
    calendarItems: List<CalendarItem>,
    onDaySelected: (String) -> Unit
) {
    calendarItems.forEach {
        // CalendarCell is called here while the grid content is being built, and its result is
        // used directly as the item's content lambda.
        item(
            content = CalendarCell(
                day = it,
                onDateSelected = onDaySelected
            )
        )
    }
}

/**
 * Draws one tappable day cell: 40dp plus 4dp padding on each side. The click gives no ripple
 * because indication is null. The child semantics are replaced by one description and a Button
 * role.
 */
@Composable
private fun DayField(
    day: CalendarDay,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(4.dp)
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .clearAndSetSemantics {
                // The text is the full month name and a two-digit day, followed by the selected or
                // not-selected label, e.g. "July 21, " plus that label. If formatDate returns
                // null, an empty string is put in its place.
                contentDescription = "${
                    DateUtils.formatDate(
                        day.calendarDate,
                        "MMMM dd",
                        ServiceLocator.componentsConfig.language.locale
                    ) ?: ""
                }, ${AccessibilityLabels.selectedLabel(day.isDaySelected)}"
                role = Role.Button
            },
        contentAlignment = Alignment.Center
    ) {
        // The "d" pattern has no leading zero, so the 5th shows "5" here, while the description
        // above says "05".
        val dayNumber = DateUtils.formatDate(
            day.calendarDate,
            "d",
            ServiceLocator.componentsConfig.language.locale
        )

        // The selected state is checked first, so a day that is both today and selected gets the
        // selected text colour.
        val dayTextColor = when {
            day.isDaySelected -> OlympicsResultsTheme.colors.surfaceTextWhite
            day.isDayToday -> OlympicsResultsTheme.colors.primaryIconOrText
            else -> OlympicsResultsTheme.colors.neutral._1000
        }

        // The outline ring is only for today when it is not selected. Otherwise Unspecified is
        // passed to the ring draw below.
        val dayBackgroundBorderColor = if (day.isDayToday && !day.isDaySelected) {
            OlympicsResultsTheme.colors.outlinedButtonBorder
        } else {
            Color.Unspecified
        }

        val dayBackgroundColor = if (day.isDaySelected) {
            OlympicsResultsTheme.colors.primaryIconOrText
        } else {
            Color.Unspecified
        }

        val density = LocalDensity.current
        val borderWidth = with(density) { 1.dp.toPx() }

        StyledText(
            // Outline ring for today, filled circle for the selected day
            modifier = Modifier.drawBehind {
                // Both circles use the default centre of the text node, with a radius equal to its
                // larger side. The ring is drawn first and the fill over it, but the conditions
                // above make at most one of them specified.
                drawCircle(
                    color = dayBackgroundBorderColor,
                    radius = size.maxDimension,
                    style = Stroke(width = borderWidth)
                )
                drawCircle(
                    color = dayBackgroundColor,
                    radius = size.maxDimension
                )
            },
            text = dayNumber,
            style = OlympicsResultsTheme.typography.body.copy(color = dayTextColor)
        )

        // The uppercased short month name is placed at the top centre of the cell, over the day
        // number. It turns white on a selected day so it stays readable on the filled circle.
        if (day.isShowingMonth) {
            val monthText = DateUtils.formatDate(
                day.calendarDate,
                "MMM",
                ServiceLocator.componentsConfig.language.locale
            )?.uppercase()
            val monthTextColor = if (day.isDaySelected) {
                OlympicsResultsTheme.colors.surfaceTextWhite
            } else {
                OlympicsResultsTheme.colors.neutral._700
            }

            StyledText(
                modifier = Modifier.align(Alignment.TopCenter),
                text = monthText,
                style = OlympicsResultsTheme.typography.caption.copy(color = monthTextColor)
            )
        }
    }
}

@MultiPreview
@Composable
fun DayFieldPreview() {
    // The preview resets the global config to defaults, because every formatDate call in DayField
    // reads its locale from ServiceLocator.
    ServiceLocator.componentsConfig = ComponentsConfig()
    val calendar = CalendarMapper.buildCalendarDays(listOf("2021-07-21", "2021-07-22"))
    OlympicsResultsTheme {
        // The cast throws if buildCalendarDays produces no CalendarDay, since find would then
        // return null.
        val day = calendar.find { it is CalendarDay } as CalendarDay
        day.showDayField(
            onClick = {}
        )
    }
}

@MultiPreview
@Composable
fun NewCalendarPreview() {
    ServiceLocator.componentsConfig = ComponentsConfig()
    val calendar =
        CalendarMapper.buildCalendarDays(listOf("2021-07-21", "2021-07-22")).map { item ->
            if (item is CalendarDay) {
                when {
                    // Only day 3 is selected and shows its month. Every other CalendarDay is
                    // marked today, so one preview shows the selected, today and month-label
                    // styles at once.
                    item.calendarDate.day == 3 -> {
                        item.copy(selected = true, showMonth = true)
                    }
                    else -> {
                        item.copy(isToday = true)
                    }
                }
            } else {
                item
            }
        }
    OlympicsResultsTheme {
        Calendar(
            calendarItems = calendar,
            onDaySelected = {}
        )
    }
}

/**
 * The box is 44dp wide, which matches DayField's 40dp size plus 2 × 4dp padding, so each header
 * label sits over its day column.
 */
@Composable
private fun WeekField(label: UiLabelKey) {
    Box(
        modifier = Modifier
            .width(44.dp)
            .height(32.dp)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            label = label,
            style = OlympicsResultsTheme.typography.label.copy(color = OlympicsResultsTheme.colors.neutral._700)
        )
    }
}

/**
 * A public extension that lets callers render the private DayField for a CalendarDay, such as the
 * preview above.
 */
@Composable
fun CalendarDay.showDayField(
    onClick: () -> Unit
) {
    DayField(day = this, onClick = onClick)
}
