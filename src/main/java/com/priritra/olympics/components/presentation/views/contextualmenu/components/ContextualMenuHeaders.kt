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
import com.priritra.olympics.components.core.presentation.composable.customize
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.presentation.composables.DisciplinePictogram
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ScheduleHeaderUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

/**
 * The preview body is empty, so it renders only the theme and shows no header.
 */
@MultiPreview
@Composable
fun EventUnitHeaderPreview() {
    OlympicsResultsTheme {
    }
}

@Composable
internal fun EventUnitStatusLabel(
    model: ScheduleHeaderUiModel,
    modifier: Modifier = Modifier
) {
    // Each status maps to a translucent light tint (alpha 0.4) with a dark content colour, except
    // the live states, which invert this with a solid dark fill and light content so they stand
    // out.
    val backgroudColor = when (model.status) {
        EventStatus.SCHEDULED,
        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.colors.infoPalette().light().copy(alpha = 0.4f)
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.colors.alertPalette().light().copy(alpha = 0.4f)
        }

        EventStatus.DELAYED,
        EventStatus.POSTPONED,
        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.colors.warningPalette().light().copy(alpha = 0.4f)
        }

        // GETTING_READY, RUNNING and SCHEDULED_BREAK share one live look: same fill, same live
        // icon and same light content colour; only their label text differs.
        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            OlympicsResultsTheme.colors.alertPalette().dark()
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.colors.warningPalette().light().copy(alpha = 0.4f)
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.colors.neutralPalette().outline().copy(alpha = 0.4f)
        }

        EventStatus.UNDEFINED -> {
            Color.Unspecified
        }
    }
    // SCHEDULED and UNDEFINED have no icon, so the label then starts flush with the pill's left
    // padding.
    val iconState = when (model.status) {
        EventStatus.SCHEDULED -> {
            null
        }

        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.icons.rescheduled()
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.icons.cancelled()
        }

        EventStatus.DELAYED -> {
            OlympicsResultsTheme.icons.delayed()
        }

        EventStatus.POSTPONED -> {
            OlympicsResultsTheme.icons.postponed()
        }

        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.icons.interrupted()
        }

        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            OlympicsResultsTheme.icons.live()
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.icons.protested()
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.icons.finished()
        }

        EventStatus.UNDEFINED -> {
            null
        }
    }

    // This must stay paired with backgroudColor: the icon tint and the text both use it, and the
    // live states rely on a light colour over their dark fill.
    val contentColor = when (model.status) {
        EventStatus.SCHEDULED,
        EventStatus.RESCHEDULED -> {
            OlympicsResultsTheme.colors.infoPalette().dark()
        }

        EventStatus.CANCELLED -> {
            OlympicsResultsTheme.colors.alertPalette().dark()
        }

        EventStatus.DELAYED,
        EventStatus.POSTPONED,
        EventStatus.INTERRUPTED -> {
            OlympicsResultsTheme.colors.warningPalette().dark()
        }

        EventStatus.GETTING_READY,
        EventStatus.RUNNING,
        EventStatus.SCHEDULED_BREAK -> {
            OlympicsResultsTheme.colors.neutralPalette().light()
        }

        EventStatus.PROTESTED -> {
            OlympicsResultsTheme.colors.warningPalette().dark()
        }

        EventStatus.FINISHED -> {
            OlympicsResultsTheme.colors.neutralPalette().foreground()
        }

        EventStatus.UNDEFINED -> {
            Color.Unspecified
        }
    }
    // The when blocks are exhaustive over EventStatus, so adding a status fails to compile until
    // the background, icon, content colour and label are all chosen for it.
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

    // UNDEFINED renders nothing at all, so the Color.Unspecified background, null icon and null
    // label chosen for it above are never drawn; any new status that should stay hidden must be
    // excluded here too.
    if (model.status != EventStatus.UNDEFINED) {
        // A 50.dp corner radius is larger than half the height of a one-line caption plus 4.dp
        // vertical padding, which gives the label a fully rounded pill shape.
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
            // The 4.dp end padding on the icon is the only gap between icon and text, so it
            // vanishes along with the icon.
            iconState?.apply {
                StyledIcon(
                    sourceData = this,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(12.dp),
                    tintColor = contentColor
                )
            }

            StyledText(
                label = labelKey,
                localTextStyle = OlympicsResultsTheme
                    .typography
                    .caption()
                    .customize(
                        color = contentColor,
                    )
            )
        }
    }
}

@Composable
internal fun ScheduleHeader(
    model: ScheduleHeaderUiModel,
    onDismiss: () -> Unit,
) {
    // A Box is used so the close button and the divider can be drawn over the padded content row,
    // at the top end and the bottom edge, without taking part in its layout.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DisciplinePictogram(
                sourceIdentifier = model.pictogramUrl,
                size = 88.dp,
                color = OlympicsResultsTheme.colors.neutralPalette().foreground(),
            )

            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The status pill is shown above the discipline title; for UNDEFINED it takes no
                // space, but the 8.dp spacedBy gaps still apply only between the items that are
                // drawn.
                EventUnitStatusLabel(
                    model = model,
                )

                // Title, event unit and venue are each limited to two lines so the header height
                // stays bounded beside the 88.dp pictogram.
                StyledText(
                    rawText = model.disciplineLabel,
                    localTextStyle = OlympicsResultsTheme
                        .typography
                        .title()
                        .customize(
                            maxLines = 2
                        )
                )

                StyledText(
                    rawText = model.eventUnitLabel,
                    localTextStyle = OlympicsResultsTheme
                        .typography
                        .body()
                        .customize(
                            maxLines = 2
                        )
                )

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The location icon has a null content description, so screen readers treat it
                    // as decorative and read only the venue text next to it.
                    StyledIcon(
                        sourceData = OlympicsResultsTheme.icons.location(),
                        contentDescription = null,
                        tintColor = OlympicsResultsTheme.colors.neutralPalette().foreground(),
                    )

                    StyledText(
                        modifier = Modifier.padding(start = 4.dp),
                        rawText = model.venueText,
                        localTextStyle = OlympicsResultsTheme
                            .typography
                            .body()
                            .customize(
                                maxLines = 2
                            )
                    )
                }
            }
        }

        StyledIconButton(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd),
            iconState = OlympicsResultsTheme.icons.close(),
            contentDescription = AccessibilityVocabulary.filtersPanelCloseLabel,
            tintColor = OlympicsResultsTheme.colors.iconTint(),
            iconSize = OlympicsResultsTheme.sizes.buttonIconSize(),
            onClick = onDismiss,
        )

        // The divider is drawn across the bottom of the Box and overlaps the bottom padding rather
        // than adding height.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            color = OlympicsResultsTheme.colors.neutralPalette().outline()
        )
    }
}
