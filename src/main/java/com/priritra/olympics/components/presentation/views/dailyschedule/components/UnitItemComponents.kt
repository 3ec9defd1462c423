/*
 * Builds the pieces of daily-schedule rows in Jetpack Compose: unit headers, child headers, live
 * child rows, time and status cells, the timeline marker, the live red line and the competitor
 * lists. The top-level rows are UnitHeader, ChildUnitHeader and LiveChildInParent. They take a
 * ScheduleSessionItem subtype and pass its fields down to InteractionsButtons, Time,
 * StatusIconsAndMedals, Competitors and H2HCompetitors. Status styling is chained: statusIcon maps
 * an EventStatus to a theme icon, and statusIconContentDescription and statusIconTint then branch
 * on that icon, so the three mappings must change together. No state is held; taps reach the
 * caller only through the UnitScheduleItemEntity callbacks, and labels are translated through
 * ServiceLocator.instance.vocabulary.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.NocFlag
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.composables.conditionalClickable
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleSessionItem
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

/**
 * Shared composables and helpers for daily-schedule unit items.
 */
internal object UnitItemComponents {

    /** Flag + NOC column */
    @Composable
    fun FlagAndNoc(
        competitor: CompetitorUiModel,
        scheduleItemType: HeadToHeadType,
        alpha: Float = 1.0f
    ) {
        // Alpha is set on each child rather than on the Column, so a caller passing 0f (as ParaRow
        // does) keeps the column's full width while nothing is drawn.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NocFlag(
                url = competitor.flagUrl,
                modifier = Modifier.alpha(alpha)
            )
            // For the NOC head-to-head type only the flag is shown; for every other type the NOC
            // code appears under it.
            if (scheduleItemType != HeadToHeadType.NOC) {
                StyledText(
                    modifier = Modifier.alpha(alpha),
                    text = competitor.noc,
                    style = OlympicsResultsTheme.typography.caption
                )
            }
        }
    }

    /** Bookmark / contextual menu icon buttons */
    @Composable
    fun InteractionsButtons(
        model: ScheduleSessionItem,
        hideContextualMenu: Boolean,
        hideBookmarkIcon: Boolean,
        isLive: Boolean,
        tapOnMySchedule: (UnitScheduleItemEntity) -> Unit,
        tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit
    ) {
        // When both buttons are hidden the Row is empty and takes no width, so a caller's weighted
        // text can take the whole line.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!hideBookmarkIcon) {
                // isLive only chooses the filled or outline bookmark icon, and the same
                // tapOnMySchedule callback runs in both states. On click, model.entity is cast
                // with as?, so when it is not a UnitScheduleItemEntity the tap does nothing.
                StyledIconButton(
                    icon =
                        if (isLive) OlympicsResultsTheme.icons.bookmarkedIcon
                        else OlympicsResultsTheme.icons.bookmarkIcon,
                    onClick = { (model.entity as? UnitScheduleItemEntity)?.let(tapOnMySchedule) },
                    modifier = Modifier.size(48.dp)
                )
            }
            if (!hideContextualMenu) {
                // The contextual-menu button is the only one here given a screen-reader label key.
                // Its click uses the same safe cast of model.entity as the bookmark button.
                StyledIconButton(
                    icon = OlympicsResultsTheme.icons.contextualMenuIcon,
                    onClick = { (model.entity as? UnitScheduleItemEntity)?.let(tapOnScheduleRowContextualMenu) },
                    modifier = Modifier.size(48.dp),
                    contentDescription =
                        UiLabelKey.COMMON_SCREEN_READER_OPEN_CONTEXTUAL_MENU
                )
            }
        }
    }

    /** Live child row shown inside its parent unit */
    @Composable
    fun LiveChildInParent(
        model: ChildScheduleUiModel,
        tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
        tapOnMySchedule: (UnitScheduleItemEntity) -> Unit,
        tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
        isLive: Boolean,
        showMedals: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The whole column becomes one accessibility node: clearAndSetSemantics drops the
        // children's semantics, including both icon buttons, and sets one description plus custom
        // actions. Both row clickability and the actions depend on hideBookmarkIcon, so a row with
        // the bookmark hidden is neither tappable nor offers actions.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .conditionalClickable(!model.hideBookmarkIcon) { tapOnScheduleRow(model.entity) }
                .clearAndSetSemantics {
                    // The spoken description is built from the model together with showMedals, so
                    // medal details are read out only when medals are also drawn.
                    contentDescription = AccessibilityLabels.dailyScheduleEventLabel(model, showMedals)

                    if (!model.hideBookmarkIcon) {
                        // Three actions match the visible controls: open the unit, open the
                        // contextual menu and toggle the bookmark. This list is gated by
                        // hideBookmarkIcon alone, so the contextual-menu action is present
                        // whatever hideContextualMenu holds.
                        customActions = listOf(
                            CustomAccessibilityAction(
                                label = ServiceLocator.instance.vocabulary.translate(
                                    UiLabelKey.SCHEDULE_EVENT_UNIT_LINK_TITLE
                                )
                            ) {
                                // Each action runs its callback and then returns true, which
                                // reports the action as handled.
                                tapOnScheduleRow(model.entity); true
                            },
                            CustomAccessibilityAction(
                                label = ServiceLocator.instance.vocabulary.translate(
                                    AccessibilityVocabulary.commonScreenReaderOpenContextualMenu
                                )
                            ) {
                                // Runs the same callback as the visible contextual-menu button,
                                // with the child's entity passed directly instead of cast.
                                tapOnScheduleRowContextualMenu(model.entity); true
                            },
                            CustomAccessibilityAction(
                                label = ServiceLocator.instance.vocabulary.translate(
                                    if (isLive) UiLabelKey.DAILY_SCHEDULE_FILTER_BY_MY_SCHEDULE_REMOVE_LABEL
                                    else UiLabelKey.SCHEDULE_EVENT_UNIT_ADD_BOOKMARK
                                )
                            ) {
                                // The label switches between the remove and add keys on isLive,
                                // the same flag that picks the filled or outline icon in
                                // InteractionsButtons.
                                tapOnMySchedule(model.entity); true
                            }
                        )
                    }
                }
        ) {
            // The header row places the status cell first, then the event name, then the buttons.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status and medal icons aligned with the time column
                Box(
                    modifier = Modifier.width(OlympicsResultsTheme.sizes.timeBoxWidth),
                    contentAlignment = Alignment.Center
                ) {
                    // The box is timeBoxWidth wide, so these icons sit under the time column of
                    // neighbouring rows.
                    StatusIconsAndMedals(model.status, model.hasMedals)
                }
                // weight(1f) gives the name all the width left over, pushing the buttons to the
                // end. The name wraps to at most two lines.
                StyledText(
                    modifier = Modifier.weight(1f),
                    text = model.eventName,
                    style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2)
                )
                // The hide flags come from the child model, so the visible buttons match what the
                // accessibility actions above allow.
                InteractionsButtons(
                    model = model,
                    hideContextualMenu = model.hideContextualMenu,
                    hideBookmarkIcon = model.hideBookmarkIcon,
                    isLive = isLive,
                    tapOnMySchedule = tapOnMySchedule,
                    tapOnScheduleRowContextualMenu = tapOnScheduleRowContextualMenu
                )
            }
            // The competitor block is drawn only when the filtered list has entries. Participant
            // types use H2HCompetitors and all other types use the indented Competitors list.
            if (model.filteredCompetitors.isNotEmpty()) {
                if (model.scheduleItemType.isParticipant) {
                    // The third argument is true for every type except NOC, the same test
                    // FlagAndNoc uses to show the NOC code. The last argument is always true here.
                    H2HCompetitors(
                        model.filteredCompetitors,
                        model.additionalResult,
                        model.scheduleItemType != HeadToHeadType.NOC,
                        showMedals,
                        true
                    )
                } else {
                    // isIndented moves each competitor right by timeBoxWidth, so names start under
                    // the event name instead of under the status icons.
                    Competitors(
                        competitors = model.filteredCompetitors,
                        scheduleItemType = model.scheduleItemType,
                        showMedals = showMedals,
                        isIndented = true,
                        modifier = Modifier.padding(vertical = 3.dp)
                    )
                }
            }
            // The 8.dp bottom gap is added only when no competitors were drawn, because the
            // competitor rows carry their own vertical padding.
            Spacer(modifier = Modifier.height(if (model.filteredCompetitors.isEmpty()) 8.dp else 0.dp))
        }
    }

    /**
     * Red live-line column
     */
    @Composable
    fun LiveRedLine(modifier: Modifier = Modifier, isLastLine: Boolean = true) {
        // When isLastLine is set, the top-start and bottom-start corners are rounded by 4.dp.
        // Otherwise the corners stay square, so stacked segments join into one unbroken line.
        val shape = if (isLastLine) {
            RoundedCornerShape(topStart = 4.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 4.dp)
        } else RoundedCornerShape(0.dp)

        // The clip is chained after the caller's modifier, so the caller's size and padding are
        // applied before the shape cuts the 3.dp line.
        VerticalDivider(
            modifier = modifier.clip(shape),
            thickness = 3.dp,
            color = OlympicsResultsTheme.colors.live._500
        )
    }

    /** Para class and results row */
    @Composable
    fun ParaRow(
        competitor: CompetitorUiModel,
        scheduleItemType: HeadToHeadType,
    ) {
        // Nothing is emitted for a competitor without guides, so such competitors add no height
        // below their row.
        if (competitor.guides.isNotEmpty()) {
            // The invisible flag column, drawn with alpha 0, takes the same width as the visible
            // one in Competitors, so this text lines up with the competitor name above.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Invisible flag/NOC column keeps the text aligned with the competitor rows
                FlagAndNoc(competitor, scheduleItemType, alpha = 0f)
                // Para class and results
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (competitor.guides.isNotEmpty()) {
                        // The translated label comes first, then the guide names joined with ", ".
                        // For example, label L with guides A and B gives "L A, B".
                        val className = ServiceLocator.instance.vocabulary.translate(competitor.guidesVocabularyKey)
                        val results = competitor.guides.joinToString(", ") { it.name }
                        // The start padding equals the padding on the competitor name in
                        // Competitors, which keeps the two lines aligned.
                        StyledText(
                            text = "$className $results",
                            modifier = Modifier.padding(start = OlympicsResultsTheme.sizes.rowHorizontalPadding),
                            style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2)
                        )
                    }
                }
            }
        }
    }

    /** Status icon */
    @Composable
    fun statusIcon(status: EventStatus): OlympicsIcon? = when (status) {
        // Three statuses share the in-progress icon. Because the label and tint are chosen from
        // the icon, all three also share one legend label and the default tint.
        EventStatus.RUNNING,
        EventStatus.GETTING_READY,
        EventStatus.SCHEDULED_BREAK
        -> OlympicsResultsTheme.icons.inProgressEventIcon
        EventStatus.PROTESTED -> OlympicsResultsTheme.icons.protestedEventIcon
        EventStatus.FINISHED -> OlympicsResultsTheme.icons.finishedEventIcon
        EventStatus.DELAYED -> OlympicsResultsTheme.icons.delayedEventIcon
        EventStatus.POSTPONED -> OlympicsResultsTheme.icons.postponedEventIcon
        EventStatus.INTERRUPTED -> OlympicsResultsTheme.icons.interruptedEventIcon
        EventStatus.RESCHEDULED -> OlympicsResultsTheme.icons.rescheduledEventIcon
        // Any status not listed maps to null, and callers draw a placeholder of the same size
        // instead.
        EventStatus.CANCELLED -> OlympicsResultsTheme.icons.cancelledEventIcon
        else -> null
    }

    /**
     * Turns an icon back into its legend label key by comparing it with each theme icon in order.
     * An icon that matches none gives null, and when two theme icons compare equal the earlier
     * branch wins.
     */
    @Composable
    fun statusIconContentDescription(icon: OlympicsIcon) = when (icon) {
        OlympicsResultsTheme.icons.inProgressEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_IN_PROGRESS_EVENT
        OlympicsResultsTheme.icons.protestedEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_PROTESTED_EVENT
        OlympicsResultsTheme.icons.finishedEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_FINISHED_EVENT
        OlympicsResultsTheme.icons.delayedEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_DELAYED_EVENT
        OlympicsResultsTheme.icons.postponedEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_POSTPONED_EVENT
        OlympicsResultsTheme.icons.interruptedEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_INTERRUPTED_EVENT
        OlympicsResultsTheme.icons.rescheduledEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_RESCHEDULED_EVENT
        OlympicsResultsTheme.icons.cancelledEventIcon ->
            UiLabelKey.DAILY_SCHEDULE_LEGEND_CANCELLED_EVENT
        else -> null
    }

    @Composable
    fun statusIconTint(icon: OlympicsIcon) = when (icon) {
        // Protested, delayed, postponed and interrupted all share the yellow tint. In Time,
        // delayed, postponed and interrupted use this same yellow for their text.
        OlympicsResultsTheme.icons.protestedEventIcon,
        OlympicsResultsTheme.icons.delayedEventIcon,
        OlympicsResultsTheme.icons.postponedEventIcon,
        OlympicsResultsTheme.icons.interruptedEventIcon -> OlympicsResultsTheme.colors.yellow_Y_E._500
        // Rescheduled uses the same blue as Time's rescheduled text and dot.
        OlympicsResultsTheme.icons.rescheduledEventIcon -> OlympicsResultsTheme.colors.blue_B_E._400
        // Cancelled uses red. In-progress and finished icons fall through to Color.Unspecified.
        OlympicsResultsTheme.icons.cancelledEventIcon -> OlympicsResultsTheme.colors.red_R_E._400
        else -> Color.Unspecified
    }

    /** Time */
    @Composable
    fun Time(
        time: String,
        isRescheduled: Boolean,
        startText: String,
        status: EventStatus,
        modifier: Modifier = Modifier
    ) {
        // The row holds an optional marker dot followed by the time text.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the RESCHEDULED status draws a 4.dp circle before the time, filled with the
            // blue used for its text.
            if (status == EventStatus.RESCHEDULED) {
                Box(
                    modifier = Modifier.size(4.dp)
                        .background(
                            color = OlympicsResultsTheme.colors.blue_B_E._400,
                            shape = CircleShape
                        )
                        .padding(end = 4.dp)
                )
            }
            // isRescheduled chooses between startText and time independently of status.
            // ChildUnitHeader passes hideStartDate here, so that flag decides which string
            // appears.
            StyledText(
                text = if (isRescheduled) startText else time,
                modifier = modifier,
                style = OlympicsResultsTheme.typography.baseText.copy(
                    color = when (status) {
                        // Text color follows status. For example, DELAYED is yellow, RESCHEDULED
                        // blue, CANCELLED red, and any status not listed, such as FINISHED, uses
                        // neutral 1000.
                        EventStatus.DELAYED,
                        EventStatus.POSTPONED,
                        EventStatus.INTERRUPTED -> OlympicsResultsTheme.colors.yellow_Y_E._500

                        EventStatus.RESCHEDULED -> OlympicsResultsTheme.colors.blue_B_E._400
                        EventStatus.CANCELLED -> OlympicsResultsTheme.colors.red_R_E._400
                        else -> OlympicsResultsTheme.colors.neutral._1000
                    },
                    textDecoration = when (status) {
                        // Only CANCELLED and POSTPONED are struck through. For example, POSTPONED
                        // is yellow and struck through, and DELAYED is yellow with no decoration.
                        EventStatus.CANCELLED, EventStatus.POSTPONED -> TextDecoration.LineThrough
                        else -> null
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            )
        }
    }

    /** Time and icons */
    @Composable
    fun TimeAndIcons(
        time: String,
        isRescheduled: Boolean,
        startText: String,
        status: EventStatus,
        hasMedals: Boolean
    ) {
        // The fixed timeBoxWidth must match the width LiveChildInParent reserves for its status
        // box and the indent Competitors uses, or the columns stop lining up.
        Column(
            modifier = Modifier
                .padding(top = OlympicsResultsTheme.sizes.rowVerticalPadding)
                .width(OlympicsResultsTheme.sizes.timeBoxWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Time gets no extra modifier here; centering comes from the Column's horizontal
            // alignment.
            Time(time, isRescheduled, startText, status)

            // The 2.dp top padding leaves a small gap between the time text and the icon pair.
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                StatusIconsAndMedals(status, hasMedals)
            }
        }
    }

    /** Status icons and medals */
    @Composable
    fun StatusIconsAndMedals(
        status: EventStatus,
        hasMedals: Boolean
    ) {
        // There are always two iconSize slots, status then medal, and empty boxes fill any missing
        // icon so the width stays the same for every row. For example, FINISHED without medals
        // draws the finished icon followed by an empty box.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The let block returns StyledIcon's Unit, which is not null, so the elvis branch runs
            // only when statusIcon returns null.
            statusIcon(status)?.let { icon ->
                StyledIcon(
                    icon = icon,
                    modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
                    label = statusIconContentDescription(icon),
                    color = statusIconTint(icon)
                )
            } ?: run {
                Box(modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize))
            }

            // The medal here is tinted neutral 1000, while ChildUnitHeader draws the same icon in
            // neutral 700.
            if (hasMedals) {
                StyledIcon(
                    icon = OlympicsResultsTheme.icons.medalIcon,
                    modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
                    label = UiLabelKey.DAILY_SCHEDULE_LEGEND_MEDAL_EVENT,
                    color = OlympicsResultsTheme.colors.neutral._1000
                )
            } else {
                Box(modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize))
            }
        }
    }

    /** Unit header */
    @Composable
    fun UnitHeader(
        model: ScheduleSessionItem,
        showInteractions: Boolean,
        modifier: Modifier = Modifier,
        tapOnMySchedule: (UnitScheduleItemEntity) -> Unit = {},
        tapOnContextualMenu: (UnitScheduleItemEntity) -> Unit = {},
        isLive: Boolean = false
    ) {
        // The title column takes the weighted width, and the buttons, when shown, take only what
        // they need at the end.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Column with title and subtitle
            Column(
                modifier = Modifier
                    .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is the parent's title or the lonely item's discipline name. Child
                // models get an empty string.
                StyledText(
                    text = when (model) {
                        is ParentScheduleUiModel -> model.title
                        is LonelyScheduleUiModel -> model.disciplineName
                        else -> ""
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    style = OlympicsResultsTheme.typography.baseText
                )
                // This when has no else branch, so it compiles only while these three types cover
                // every ScheduleSessionItem. A new subtype needs a branch here.
                StyledText(
                    text = when (model) {
                        is ParentScheduleUiModel -> model.subtitle
                        is LonelyScheduleUiModel -> model.eventName
                        is ChildScheduleUiModel -> ""
                    },
                    modifier = Modifier,
                    style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2)
                )
            }
            // Parent models have no hide flags, so both buttons appear for them whenever
            // showInteractions is true. The default callbacks do nothing.
            if (showInteractions) {
                InteractionsButtons(
                    model = model,
                    hideContextualMenu = when (model) {
                        is LonelyScheduleUiModel -> model.hideContextualMenu
                        is ChildScheduleUiModel -> model.hideContextualMenu
                        else -> false
                    },
                    hideBookmarkIcon = when (model) {
                        is LonelyScheduleUiModel -> model.hideBookmarkIcon
                        is ChildScheduleUiModel -> model.hideBookmarkIcon
                        else -> false
                    },
                    isLive = isLive,
                    tapOnMySchedule = tapOnMySchedule,
                    tapOnScheduleRowContextualMenu = tapOnContextualMenu
                )
            }
        }
    }

    /** Vertical timeline */
    @Composable
    fun VerticalTimeLine(model: ChildScheduleUiModel, modifier: Modifier = Modifier) {
        // The empty clearAndSetSemantics block hides the whole timeline from accessibility,
        // including the status icon's label. The top segment is rowVerticalPadding tall, the same
        // as ChildUnitHeader's top padding, so the marker sits level with the time text. That
        // segment is transparent for live children.
        Column(
            modifier = modifier
                .padding(start = OlympicsResultsTheme.sizes.rowHorizontalPadding)
                .clearAndSetSemantics { },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Vertical line above marker (transparent when live)
            Spacer(
                modifier = Modifier
                    .width(2.dp)
                    .height(OlympicsResultsTheme.sizes.rowVerticalPadding)
                    .background(
                        color = if (model.isLive)
                            Color.Transparent
                        else
                            OlympicsResultsTheme.colors.neutral._300
                    )
            )
            // Icon or dot (fixed size)
            Box(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .size(OlympicsResultsTheme.sizes.iconSize),
                contentAlignment = Alignment.Center
            ) {
                // A status icon is drawn when one exists. Otherwise a 6.dp grey dot is centred in
                // the same iconSize box, so the marker's height never changes.
                statusIcon(model.status)?.let { icon ->
                    StyledIcon(
                        icon = icon,
                        modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
                        label = statusIconContentDescription(icon),
                        color = statusIconTint(icon)
                    )
                } ?: run {
                    // The fallback dot is drawn for every status that statusIcon leaves unmapped.
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(OlympicsResultsTheme.colors.neutral._500, CircleShape)
                    )
                }
            }
            // Vertical line below marker
            if (!model.isLastChild) {
                // The lower segment uses weight(1f) and so fills whatever height the parent gives
                // the column. It is left out for the last child, so the line ends at its marker.
                Spacer(
                    modifier = Modifier
                        .width(2.dp)
                        .weight(1f)
                        .background(color = OlympicsResultsTheme.colors.neutral._300)
                )
            }
        }
    }

    /** Child unit header */
    @Composable
    fun ChildUnitHeader(
        model: ChildScheduleUiModel,
        tapOnMySchedule: (UnitScheduleItemEntity) -> Unit,
        tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
        isLive: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The vertical padding matches the top spacer of VerticalTimeLine, which keeps this
        // header's first line level with the timeline marker.
        Row(
            modifier = modifier
                .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted column holds the time line and the event-name line, leaving the buttons
            // their natural width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // hideStartDate is passed as isRescheduled, so when it is true Time shows
                // startText instead of time.
                Time(model.time, model.hideStartDate, model.startText, model.status)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The medal icon is drawn only for units with medals. It has its own end
                    // padding, so the name begins right after it.
                    if (model.hasMedals) {
                        StyledIcon(
                            icon = OlympicsResultsTheme.icons.medalIcon,
                            modifier = Modifier
                                .padding(top = 2.dp, end = 4.dp)
                                .size(OlympicsResultsTheme.sizes.iconSize),
                            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_MEDAL_EVENT,
                            color = OlympicsResultsTheme.colors.neutral._700
                        )
                    }
                    // The location is appended only when isCurrentAndLocated is true. For example,
                    // event "E" at location "L" gives "E - L". With maxLines set to Int.MAX_VALUE
                    // the name is never cut off.
                    StyledText(
                        text = model.eventName +
                                if (model.isCurrentAndLocated) {
                                    " - ${model.locationShortDescription}"
                                } else "",
                        style = OlympicsResultsTheme.typography.body
                            .copy(maxLines = Int.MAX_VALUE)
                    )
                }
            }
            // The buttons are always composed here, and the model's hide flags decide which of
            // them appear.
            InteractionsButtons(
                model = model,
                hideContextualMenu = model.hideContextualMenu,
                hideBookmarkIcon = model.hideBookmarkIcon,
                isLive = isLive,
                tapOnMySchedule = tapOnMySchedule,
                tapOnScheduleRowContextualMenu = tapOnScheduleRowContextualMenu
            )
        }
    }

    /** Competitors of a unit (child view purposes) */
    @Composable
    fun Competitors(
        competitors: List<CompetitorUiModel>,
        scheduleItemType: HeadToHeadType,
        showMedals: Boolean,
        isIndented: Boolean,
        modifier: Modifier = Modifier
    ) {
        // An empty list emits nothing. The modifier parameter is applied to each competitor's
        // inner Row, not to a wrapper, so a caller's padding repeats once per competitor.
        competitors.forEach { competitor ->
            // Column for each competitor
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(
                        start = if (isIndented) {
                            // The indent equals the time column width, which puts the flag under
                            // the event name.
                            OlympicsResultsTheme.sizes.timeBoxWidth
                        } else {
                            // Unindented lists start at the caller's left edge with no offset.
                            0.dp
                        },
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row fills the width so the weighted name can push any medal view to the end.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The flag is drawn at full opacity. The para row below reuses FlagAndNoc at
                    // alpha 0 to keep the same width.
                    FlagAndNoc(competitor, scheduleItemType)
                    // The start padding here must stay equal to ParaRow's text padding so guide
                    // lines align with names.
                    StyledText(
                        modifier = Modifier
                            .padding(start = OlympicsResultsTheme.sizes.rowHorizontalPadding)
                            .weight(1f),
                        text = competitor.name,
                        style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2)
                    )
                    // Medal icon for medallists
                    if (competitor.isMedalist && showMedals) {
                        // A medal view appears only when the competitor is a medallist, showMedals
                        // is true and the medal is gold, silver or bronze. Any other medal value
                        // draws nothing.
                        when (competitor.medalType) {
                            Medal.GOLD, Medal.SILVER, Medal.BRONZE ->
                                OlympicsResultsTheme.views.medalView(competitor.medalType)

                            else -> {}
                        }
                    }
                }
                // The para row sits inside the same per-competitor column, under the name row, and
                // adds nothing when the competitor has no guides.
                ParaRow(
                    competitor = competitor,
                    scheduleItemType = scheduleItemType
                )
            }
        }
    }

    /** Apply modifier for unit item composables */
    fun Modifier.applyComposedModifier(): Modifier =
        composed { this }

}
