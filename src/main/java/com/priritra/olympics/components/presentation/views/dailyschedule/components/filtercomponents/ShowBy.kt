/*
 * Draws a two-segment "show by" toggle that switches the daily schedule between a time view and a
 * sport view. The caller's bySport flag and two click callbacks control it entirely. ShowBy places
 * a heading above a row of two equal-width segments. The selected segment gets the dark neutral
 * border and text plus a tick icon, while the other gets the outlined border and primary text
 * colour. Each segment measures its own width once and uses it to cap its label width, leaving
 * room for the tick. No selection state is kept here, so the visuals change only when the caller
 * passes a new bySport.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components.filtercomponents

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * When bySport is true the sport segment is shown as selected, and when it is false the time
 * segment is. The two branches are exact opposites, so exactly one segment is ever marked
 * selected.
 */
@Composable
fun ShowBy(
    bySport: Boolean,
    onClickByTime: () -> Unit,
    onClickBySport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // Widths are held in whole dp, and 0 means not yet measured. They are remembered across
    // recompositions. Each is written only by its segment's onSizeChanged, and only while it is
    // still 0.
    var widthTimeButton by remember { mutableIntStateOf(0) }
    var widthSportButton by remember { mutableIntStateOf(0) }

    // Separate interaction sources keep each segment's press and ripple state independent of the
    // other's.
    val timeInteractionSource = remember { MutableInteractionSource() }
    val sportInteractionSource = remember { MutableInteractionSource() }

    val colors = OlympicsResultsTheme.colors
    val size = OlympicsResultsTheme.sizes
    val radius = size.roundedCorner

    // Only the outer corners are rounded, so the two segments together read as one pill with a
    // straight seam in the middle.
    val shapeLeft = RoundedCornerShape(topStart = radius, bottomStart = radius)
    val shapeRight = RoundedCornerShape(topEnd = radius, bottomEnd = radius)

    // selectableGroup groups the two switch segments below for accessibility services.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StyledText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marking the title as a heading lets screen-reader users jump straight to
                        // this section.
                        heading()
                    },
            label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_TITLE,
            style = OlympicsResultsTheme.typography.sectionTitle,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 42.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The time segment is selected when bySport is false. Its state, colours and icon are
            // the inverse of the sport segment's.
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(shapeLeft)
                        .border(
                            1.dp,
                            if (bySport) {
                                colors.outlinedButtonBorder
                            } else {
                                // The selected state uses the same dark neutral colour for the
                                // border, label text and tick icon.
                                colors.neutral._1000
                            },
                            shapeLeft,
                        ).clickable(
                            interactionSource = timeInteractionSource,
                            indication = ripple(bounded = false),
                            onClick = onClickByTime,
                        ).padding(horizontal = 4.dp)
                        .onSizeChanged { size ->
                            if (widthTimeButton == 0) {
                                // onSizeChanged comes after the 4 dp horizontal padding, so it
                                // reports the width inside that padding. toDp divides the pixels
                                // by the current density and toInt truncates. For example, 301 px
                                // at density 2.0 gives 150.5 dp, stored as 150. Only the first
                                // non-zero measurement is kept, and later size changes leave it
                                // untouched.
                                with(density) {
                                    widthTimeButton = size.width.toDp().value.toInt()
                                }
                            }
                        }.clearAndSetSemantics {
                            // clearAndSetSemantics replaces the semantics of the child text and
                            // icon with a single switch node. A screen reader therefore announces
                            // one control with a translated label and an on/off state.
                            role = Role.Switch
                            contentDescription =
                                AccessibilityLabels.translationActionLabel(
                                    UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_TIME_BUTTON,
                                )
                            // Both the state description and the toggle state are the negation of
                            // bySport, matching the tick shown at 155.
                            stateDescription = AccessibilityLabels.toggleLabel(bySport.not())
                            toggleableState = ToggleableState(bySport.not())
                        },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The label's maximum width is the measured segment width minus 24 dp while the
                // tick is showing, which keeps room for the icon and its padding. For example, a
                // 150 dp segment with bySport false caps the label at 126 dp. With bySport true
                // there is no tick, and the label may use the full 150 dp.
                StyledText(
                    modifier =
                        Modifier
                            .widthIn(
                                max =
                                    Dp(widthTimeButton.toFloat()) -
                                        if (bySport) {
                                            0.dp
                                        } else {
                                            24.dp
                                        },
                            ),
                    label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_TIME_BUTTON,
                    style =
                        OlympicsResultsTheme.typography.filterButton.copy(
                            color =
                                if (bySport) {
                                    colors.primaryIconOrText
                                } else {
                                    colors.neutral._1000
                                },
                            maxLines = 2,
                        ),
                )
                // The tick appears only on the selected segment, which here means bySport is
                // false.
                if (bySport.not()) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.tickIcon,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = colors.neutral._1000,
                    )
                }
            }
            // The sport segment mirrors the time segment, with every colour, state and icon
            // condition flipped. Its ripple is bounded to the segment, while the time segment's
            // ripple is drawn unbounded.
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(shapeRight)
                        .border(
                            1.dp,
                            if (bySport) {
                                colors.neutral._1000
                            } else {
                                colors.outlinedButtonBorder
                            },
                            shapeRight,
                        ).clickable(
                            interactionSource = sportInteractionSource,
                            indication = ripple(bounded = true),
                            onClick = onClickBySport,
                        ).padding(horizontal = 4.dp)
                        .onSizeChanged { size ->
                            if (widthSportButton == 0) {
                                // Same one-time measurement as the time segment, for example 300
                                // px at density 2.0 stored as 150 dp.
                                with(density) {
                                    widthSportButton = size.width.toDp().value.toInt()
                                }
                            }
                        }.clearAndSetSemantics {
                            // This switch node reports the on state when bySport is true, so the
                            // two segments always announce opposite states.
                            role = Role.Switch
                            contentDescription =
                                AccessibilityLabels.translationActionLabel(
                                    UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_SPORT_BUTTON,
                                )
                            stateDescription = AccessibilityLabels.toggleLabel(bySport)
                            toggleableState = ToggleableState(bySport)
                        },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The 24 dp reservation applies only when bySport is true, because that is when
                // the tick sits beside this label. For example, a 150 dp segment caps the label at
                // 126 dp when selected and at 150 dp otherwise.
                StyledText(
                    modifier =
                        Modifier
                            .widthIn(
                                max =
                                    Dp(widthSportButton.toFloat()) -
                                        if (bySport) {
                                            24.dp
                                        } else {
                                            0.dp
                                        },
                            ),
                    label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_SHOWBY_SECTION_SPORT_BUTTON,
                    style =
                        OlympicsResultsTheme.typography.filterButton.copy(
                            color =
                                if (bySport) {
                                    colors.neutral._1000
                                } else {
                                    colors.primaryIconOrText
                                },
                            maxLines = 2,
                        ),
                )
                // The tick marks this segment as the selected one.
                if (bySport) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.tickIcon,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = colors.neutral._1000,
                    )
                }
            }
        }
    }
}

/**
 * The preview renders the sport segment as selected. Its callbacks do nothing, so tapping in the
 * preview never changes the selection.
 */
@MultiPreview
@Composable
fun ShowByPreview() {
    ShowBy(
        modifier = Modifier.padding(16.dp),
        bySport = true,

        onClickByTime = {},
        onClickBySport = {},
    )
}
