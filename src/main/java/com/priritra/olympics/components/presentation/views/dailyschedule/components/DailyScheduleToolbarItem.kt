/*
 * Draws the daily schedule's top bar: the selected date in a calendar selector that fills the free
 * width, followed by a filter button. The caller owns the state and passes the date as a
 * "yyyy-MM-dd" string and the filter flag in, and both click callbacks back out. The date text is
 * built from the language locale in ServiceLocator.componentsConfig, so that config must be set
 * before this composable runs.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.CalendarSelector
import com.priritra.olympics.components.presentation.composables.FilterButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun DailyScheduleToolbarItem(
    selectedDate: String?,
    isFilterApplied: Boolean,
    onCalendarButtonClicked: () -> Unit,
    onFilterButtonClicked: () -> Unit
) {
    // A null or empty date skips parsing and leaves formattedDate null. Otherwise "2021-07-23" is
    // parsed with the fixed pattern and then formatted by the LABEL_DATE_DAY_MONTH_MOBILE label
    // key in the configured locale.
    val formattedDate = selectedDate?.takeIf { it.isNotEmpty() }?.let {
        DateUtils.formatByKey(
            DateUtils.parseDate(it, "yyyy-MM-dd"),
            UiLabelKey.LABEL_DATE_DAY_MONTH_MOBILE,
            ServiceLocator.componentsConfig.language.locale
        )
    }

    // Background comes before padding, so the colour also fills the padded edges. zIndex(1f) draws
    // the bar above any sibling in the same parent that has a lower z-index.
    Row(
        modifier = Modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxWidth()
            .zIndex(1f)
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the selector all the width the filter button leaves free. A null date
        // shows as empty text.
        CalendarSelector(
            modifier = Modifier.weight(1f),
            text = formattedDate.orEmpty(),
            onClick = onCalendarButtonClicked
        )
        FilterButton(
            label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE,
            isActive = isFilterApplied,
            onClick = onFilterButtonClicked
        )
    }
}

@MultiPreview
@Composable
private fun DailyScheduleToolbarItemPreview() {
    // The config is assigned before the call because the date formatting above reads its language
    // locale.
    ServiceLocator.componentsConfig = ComponentsConfig()
    DailyScheduleToolbarItem(
        selectedDate = "2021-07-23",
        isFilterApplied = true,
        onCalendarButtonClicked = {},
        onFilterButtonClicked = {}
    )
}
