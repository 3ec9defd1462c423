/*
 * Renders the content of a calendar picker sheet: a header with a close action, a day grid, a
 * divider and a centred note. Day taps and dismissals are not handled here but go to the caller's
 * onDaySelected and onDismiss callbacks. Only the inner content is drawn, so the caller supplies
 * the sheet itself, as the preview does by wrapping it in BaseBottomSheet with an expanded
 * SheetState.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.BaseBottomSheet
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledBottomSheetHeader
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.CalendarDay
import com.priritra.olympics.components.presentation.uimodels.CalendarItem
import com.priritra.olympics.components.presentation.uimodels.CalendarMapper
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.Calendar
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

@Composable
fun CalendarBottomSheet(
  calendarItems: List<CalendarItem>,
  title: String?,
  onDaySelected: (dayOfTheYear: String) -> Unit,
  onDismiss: () -> Unit,
  note: UiLabelKey? = null
) {
  Column(
    modifier = Modifier.padding(
      bottom = 16.dp
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    val closeIcon = OlympicsResultsTheme.icons.closeIcon
    // The close button's screen-reader label is the translated calendar label followed by ", " and
    // the title, so one spoken string names both.
    val onCloseAccessibilityLabel =
      ServiceLocator.vocabulary.translate(
        key = AccessibilityVocabulary.screenReaderCalendar
      ) + ", " + title

    // The header is placed first, so it sits above the grid. It gets the same onDismiss as the
    // sheet, so closing from the header reaches the caller's dismissal logic.
    StyledBottomSheetHeader(
      title,
      onCloseAccessibilityLabel,
      closeIcon,
      onDismiss
    )
    // Day taps pass straight from the grid to the caller as the day string, with no handling in
    // between.
    Calendar(
      calendarItems,
      onDaySelected
    )

    HorizontalDivider(
      modifier = Modifier
        .padding(top = 12.dp)
        .padding(horizontal = 24.dp),
      color = OlympicsResultsTheme.colors.neutral._200
    )
    // The note is passed as label even when it is null. maxLines of 2 with centred alignment caps
    // the caption height under the divider.
    StyledText(
      modifier = Modifier
        .padding(top = 8.dp)
        .padding(horizontal = 24.dp)
        .fillMaxWidth(),
      style = OlympicsResultsTheme.typography.caption.copy(
        color = OlympicsResultsTheme.colors.neutral._700,
        textAlign = TextAlign.Center,
        maxLines = 2
      ),
      label = note
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CalendarBottomSheetPreview() {
  // The config is assigned first, before the sheet below reads ServiceLocator.vocabulary.
  ServiceLocator.componentsConfig = ComponentsConfig()
  val days = listOf("2021-07-21", "2021-07-22", "2021-07-23")
  val calendarDays = CalendarMapper.buildCalendarDays(days)
  // Any CalendarDay whose calendarDate.day is 3 becomes selected and shows its month. Every other
  // CalendarDay is flagged isToday, and non-day items pass through unchanged, so one preview shows
  // several states.
  val calendarDaysMapped = calendarDays.map { calendarItem ->
    if (calendarItem is CalendarDay && calendarItem.calendarDate.day == 3) {
      calendarItem.copy(selected = true, showMonth = true)
    } else if (calendarItem is CalendarDay) {
      calendarItem.copy(isToday = true)
    } else {
      calendarItem
    }
  }

  // The state is built by hand so the preview opens fully expanded with no half-open stop. It
  // reads LocalDensity.current, so it must be created inside composition.
  val sheetState = SheetState(
    skipPartiallyExpanded = true,
    density = LocalDensity.current,
    initialValue = SheetValue.Expanded
  )

  OlympicsResultsTheme {
    BaseBottomSheet(onDismiss = { }, sheetState = sheetState) {
      CalendarBottomSheet(
        calendarItems = calendarDaysMapped,
        title = "July - August 2024",
        onDaySelected = { },
        onDismiss = { },
        note = UiLabelKey.DAILY_SCHEDULE_FILTER_DAYS_USER_TIMEZONE_NOTE
      )
    }
  }
}
