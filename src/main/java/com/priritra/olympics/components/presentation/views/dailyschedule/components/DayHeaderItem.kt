/*
 * Renders a schedule day header as one row: the short day followed by the weekday, each in its own
 * theme style, with a single accessibility label built from the full day and weekday. The preview
 * puts a new ComponentsConfig into ServiceLocator before composing sample values.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.sdk.ComponentsConfig

@Composable
fun DayHeaderItem(
    formattedDay: String,
    formattedDayFull: String,
    weekday: String
) {
    // An empty formattedDay leaves the header out entirely; formattedDayFull and weekday are not
    // checked.
    if (formattedDay.isNotEmpty()) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin)
                    .padding(top = 18.dp, bottom = 8.dp)
                    .clearAndSetSemantics {
                        // Clearing the children's semantics makes screen readers announce one
                        // label, such as "July 21, Sunday", instead of the two visible texts
                        // separately.
                        contentDescription = "$formattedDayFull, $weekday"
                    },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The trailing comma joins the short day, so the row reads "Jul 21, Sunday" with 6.dp
            // between the texts.
            StyledText(
                text = "$formattedDay,",
                style = OlympicsResultsTheme.typography.dayLabelStyle,
            )
            StyledText(
                text = weekday,
                style = OlympicsResultsTheme.typography.weekdayLabelStyle,
            )
        }
    }
}

@MultiPreview
@Composable
private fun DayHeaderItemPreview() {
    // Assigned before DayHeaderItem is called, so the service locator holds a config when the
    // preview composes.
    ServiceLocator.componentsConfig = ComponentsConfig()

    DayHeaderItem(
        formattedDay = "Jul 21",
        formattedDayFull = "July 21",
        weekday = "Sunday"
    )
}
