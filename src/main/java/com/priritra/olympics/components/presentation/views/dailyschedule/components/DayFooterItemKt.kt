/*
 * Draws the closing row of one day's section in the daily schedule: an uppercase label with a
 * divider line under it. The text comes from looking up the given vocabulary key in
 * ServiceLocator.vocabulary. That lookup runs twice, once lowercased as the accessibility
 * description of the whole row and once uppercased for the visible label. The preview feeds it the
 * end-of-Olympic-day label key.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Used to display the end of the current day section in the daily schedule.
 * It is just text with line.
 * @param translation The end day message.
 */
@Composable
fun DayFooterItem(translation: VocabularyKey) {
    // Vertical row padding is set here on the column and again on the label below, so the label
    // gets that spacing twice above and below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of every child, including the uppercase
                // text, so assistive technology announces only this one lowercase description for
                // the whole footer.
                contentDescription = ServiceLocator.vocabulary.translate(translation).lowercase()
            }
    ) {
        // This is a second, separate lookup of the same key, uppercased only for display, so
        // on-screen text and spoken text always come from one translation.
        val endOfDayLabel = ServiceLocator.vocabulary.translate(translation).uppercase()
        StyledText(
            text = endOfDayLabel,
            style = OlympicsResultsTheme.typography.label.copy(
                color = OlympicsResultsTheme.colors.neutral._700,
            ),
            modifier = Modifier
                .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
        )
        // The divider sits under the label as the last child, marking where the day's section
        // ends.
        HorizontalDivider(color = OlympicsResultsTheme.colors.neutral._300)
    }
}

/**
 * End of day preview
 */
@MultiPreview
@Composable
private fun DayFooterItemPreview() {
    DayFooterItem(translation = UiLabelKey.DAILY_SCHEDULE_END_OF_OLYMPIC_DAY)
}
