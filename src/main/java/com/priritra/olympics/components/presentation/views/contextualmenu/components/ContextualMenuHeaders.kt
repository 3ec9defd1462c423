/*
 * Renders the header of a contextual menu for one event unit: a discipline pictogram, a status
 * pill, the discipline and event unit names, the venue, a close button and a bottom divider.
 * ScheduleHeader lays the header out from a ScheduleHeaderUiModel and hands the status pill to
 * EventUnitStatusLabel. EventUnitStatusLabel turns the model's EventStatus into a background
 * color, an optional icon, a content color and a label key through four parallel when expressions,
 * then draws them. No state is kept here, and the close button only forwards taps to the caller's
 * onDismiss lambda.
 */
package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.presentation.composables.DisciplinePictogram
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ScheduleHeaderUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

@MultiPreview
@Composable
fun EventUnitHeaderPreview() {
    OlympicsResultsTheme {
    }
}

/**
 * Draws the rounded status pill for model.status. The four lookups below are when expressions over
 * the enum with no else branch, so Kotlin requires them to be exhaustive: a new EventStatus value
 * will not compile until each of the four gets a branch.
 */
@Composable
internal fun EventUnitStatusLabel(
    model: ScheduleHeaderUiModel,
    modifier: Modifier = Modifier
) {
    // Most states use the pale 100 shade of their hue at 40% alpha. The live states are the
    // exception and get a solid fill, which is why their content color below is the light neutral
    // 100 rather than a darker shade.
    val backgroudColor = when (model.status) {
        EventStatus.SCHEDULED,
        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.colors.blue_B_E._100.copy(alpha = 0.4f)
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.colors.red_R_E._100.copy(alpha = 0.4f)
        }

        EventStatus.DELAYED,
        EventStatus.POSTPONED,
        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.colors.yellow_Y_E._100.copy(alpha = 0.4f)
        }

        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            // This is the only background branch without an alpha copy, so live states
            // (GETTING_READY, RUNNING, SCHEDULED_BREAK) read as a solid red pill.
            OlympicsResultsTheme.colors.red_R_E._500
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.colors.yellow_Y_E._100.copy(alpha = 0.4f)
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.colors.neutral._300.copy(alpha = 0.4f)
        }

        // Unspecified is only a placeholder to keep the when exhaustive, because the guard further
        // down draws nothing for UNDEFINED.
        EventStatus.UNDEFINED -> {
            Color.Unspecified
        }
    }
    // A null icon means the pill shows text only. SCHEDULED is the one drawn state with no icon,
    // while RESCHEDULED, which shares its blue colors, does get one.
    val iconState = when (model.status) {
        EventStatus.SCHEDULED -> {
            null
        }

        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.icons.rescheduledEventIcon
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.icons.cancelledEventIcon
        }

        EventStatus.DELAYED -> {
            OlympicsResultsTheme.icons.delayedEventIcon
        }

        EventStatus.POSTPONED -> {
            OlympicsResultsTheme.icons.postponedEventIcon
        }

        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.icons.interruptedEventIcon
        }

        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            OlympicsResultsTheme.icons.inProgressEventIcon
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.icons.protestedEventIcon
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.icons.finishedEventIcon
        }

        EventStatus.UNDEFINED -> {
            null
        }
    }

    // This one color tints both the icon and the text. For the blue, red and yellow states it is
    // the 500 shade of the background's hue; for example, CANCELLED pairs red 100 at 40% alpha
    // with red 500 text.
    val contentColor = when (model.status) {
        EventStatus.SCHEDULED,
        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.colors.blue_B_E._500
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.colors.red_R_E._500
        }

        EventStatus.DELAYED,
        EventStatus.POSTPONED,
        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.colors.yellow_Y_E._500
        }

        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            OlympicsResultsTheme.colors.neutral._100
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.colors.yellow_Y_E._500
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.colors.neutral._1000
        }

        EventStatus.UNDEFINED -> {
            Color.Unspecified
        }
    }
    // Each drawn state has its own label key. Only UNDEFINED yields null, which makes labelKey
    // nullable.
    val labelKey = when (model.status) {
        EventStatus.SCHEDULED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_SCHEDULED
        }

        EventStatus.RESCHEDULED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_RESCHEDULED
        }

        EventStatus.CANCELLED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_CANCELLED
        }

        EventStatus.DELAYED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_DELAYED
        }

        EventStatus.POSTPONED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_POSTPONED
        }

        EventStatus.INTERRUPTED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_INTERRUPTED
        }

        EventStatus.GETTING_READY -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_GETTING_READY
        }

        EventStatus.RUNNING -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_RUNNING
        }

        EventStatus.SCHEDULED_BREAK -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_SCHEDULED_BREAK
        }

        EventStatus.PROTESTED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_PROTESTED
        }

        EventStatus.FINISHED -> {
            UiLabelKey.CTXMENU_EVENT_STATUS_FINISHED
        }

        EventStatus.UNDEFINED -> {
            null
        }
    }

    // For UNDEFINED nothing is emitted, so the passed modifier is ignored and the parent Column
    // gets no child for it, so no spacedBy gap is added either.
    if (model.status != EventStatus.UNDEFINED) {
        // The background comes before the padding in the modifier chain, so the tint also covers
        // the 8.dp and 4.dp padding around the content.
        Row(
            modifier = modifier
                .background(
                    color = backgroudColor,
                    shape = RoundedCornerShape(50.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // apply runs only when an icon was chosen, with that icon as this. The 4.dp end
            // padding keeps it apart from the text.
            iconState?.apply {
                StyledIcon(
                    icon = this,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(12.dp),
                    color = contentColor
                )
            }

            // labelKey is never null at this point, because the only status that maps to null is
            // excluded by the guard above.
            StyledText(
                label = labelKey,
                style = OlympicsResultsTheme
                    .typography
                    .caption
                    .copy(
                        color = contentColor,
                    )
            )
        }
    }
}

/**
 * Wraps everything in a Box so the close button and the divider can be placed on top of the
 * content row with align, instead of taking part in its layout.
 */
@Composable
internal fun ScheduleHeader(
    model: ScheduleHeaderUiModel,
    onDismiss: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An 88.dp pictogram sits at the start, and the text column after it takes the
            // remaining width, set off by its 16.dp start padding.
            DisciplinePictogram(
                url = model.pictogramImageUrl,
                size = 88.dp,
                tint = OlympicsResultsTheme.colors.neutral._1000,
            )

            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The pill is the first item in the column, and spacedBy(8.dp) puts an 8.dp gap
                // between it, the two names and the venue row.
                EventUnitStatusLabel(
                    model = model,
                )

                // The discipline name, event unit name and venue text are each limited to two
                // lines through a copy of their text style.
                StyledText(
                    text = model.disciplineName,
                    style = OlympicsResultsTheme
                        .typography
                        .title
                        .copy(
                            maxLines = 2
                        )
                )

                StyledText(
                    text = model.eventUnitName,
                    style = OlympicsResultsTheme
                        .typography
                        .body
                        .copy(
                            maxLines = 2
                        )
                )

                // This 8.dp top padding adds to the column's 8.dp spacing, so the venue row sits
                // 16.dp below the event unit name.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.locationIcon,
                        label = null,
                        color = OlympicsResultsTheme.colors.neutral._1000,
                    )

                    StyledText(
                        modifier = Modifier.padding(start = 4.dp),
                        text = model.venueDescription,
                        style = OlympicsResultsTheme
                            .typography
                            .body
                            .copy(
                                maxLines = 2
                            )
                    )
                }
            }
        }

        // Placed at TopEnd with a 12.dp inset, the button sits inside the row's 24.dp padding
        // area, so it draws over that space rather than pushing the content. A tap calls onDismiss
        // directly.
        StyledIconButton(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd),
            icon = OlympicsResultsTheme.icons.closeIcon,
            contentDescription = AccessibilityVocabulary.filtersPanelCloseLabel,
            tint = OlympicsResultsTheme.colors.neutral._500,
            iconSize = OlympicsResultsTheme.sizes.smallIconSize,
            onClick = onDismiss,
        )

        // The divider is aligned to the Box's bottom edge, so it overlaps the bottom of the row's
        // padding instead of adding height.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            color = OlympicsResultsTheme.colors.neutral._300
        )
    }
}
