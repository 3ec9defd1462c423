/*
 * Draws one grouped schedule card for a daily schedule list. The card has a tappable header row
 * showing the parent's time and unit header, an optional list of its live children, a red live
 * marker and two faint stacked strips under the card. The isChild flag switches between two
 * layouts: when false, the live children and the stacked strips appear; when true, only the header
 * shows, with a different arrow icon and extra bottom padding. Every tap goes out through the
 * caller's lambdas, and the card's only state is the measured height of its content, which sizes
 * the live marker.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.groupA
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.unitGroupA
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * Builds the card from a ParentScheduleUiModel. Tapping the header row or its arrow calls
 * tapOnExpansion, and the other three callbacks are only handed down to each child row. The card
 * holds no expanded or collapsed state of its own, so any change in layout after tapOnExpansion
 * has to come from the caller recomposing it with a different isChild.
 */
@Composable
fun UnitScheduleItemParent(
    model: ParentScheduleUiModel,
    isChild: Boolean,
    isLiveChild: Boolean,
    tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
    tapOnExpansion: () -> Unit,
    tapOnMySchedule: (UnitScheduleItemEntity) -> Unit,
    tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
) {
    // Height of the inner content column in dp, written from the layout callback below. It starts
    // at 0.dp, so the live marker has no height on the first frame. Once layout reports, for
    // example, 120 px at density 2, it becomes 60.dp and the marker recomposes at that height.
    // Being remembered, it survives recomposition.
    var rowHeight by remember { mutableStateOf(0.dp) }
    // Read here during composition because the onGloballyPositioned lambda is not composable and
    // cannot read LocalDensity itself, yet it needs the density to turn pixels into dp.
    val density = LocalDensity.current
    // Stacks the main cell above the two strips. Bottom padding of 4.dp applies only when isChild
    // is true; in the other layout the strips sit in that space below the cell instead.
    Column(
        modifier = Modifier
            .padding(
                top = 4.dp,
                bottom = if (isChild) 4.dp else 0.dp,
            )
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // ======= Cell =======
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(8.dp),
                    spotColor = OlympicsResultsTheme.colors.shadow._500,
                )
                .background(OlympicsResultsTheme.colors.neutral._100)
                .zIndex(2f),
            contentAlignment = Alignment.TopStart
        ) {
            // onGloballyPositioned comes before animateContentSize in the chain, so it sees the
            // animated size. While the child list appears or disappears, each reported height
            // updates rowHeight and the live marker follows the animation.
            Column(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        rowHeight = with(density) { coordinates.size.height.toDp() }
                    }
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // ===== Parent Row =====
                Row(
                    modifier = Modifier
                        .clickable(
                            interactionSource = null,
                            indication = ripple(
                                color = OlympicsResultsTheme.colors.neutral._300,
                            ),
                            role = Role.Button
                        ) {
                            // Touch path for expanding. The ripple uses the neutral 300 colour,
                            // and passing a null interactionSource lets the indication create one
                            // only when it is needed.
                            tapOnExpansion()
                        }
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the semantics of everything inside this
                            // row, including the time, the unit header and the arrow button.
                            // Screen readers therefore meet the header as one node described by
                            // this summary built from the model.
                            contentDescription = AccessibilityLabels.scheduleSummaryLabel(model)
                            // The single merged node is announced as a button, matching the role
                            // given to clickable above.
                            role = Role.Button
                            // Accessibility click runs the same tapOnExpansion as touch and
                            // returns true to report the action as handled. Its label depends on
                            // isChild, in step with the arrow icon.
                            onClick(
                                label = AccessibilityLabels.expandedLabel(isChild),
                                action = { tapOnExpansion(); true }
                            )
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Time & Unit Info
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // The parent row shows only its time. The reschedule flag, start text,
                        // status and medal flag are fixed to neutral values here, while child rows
                        // take such values from their own ChildScheduleUiModel.
                        UnitItemComponents.TimeAndIcons(
                            time = model.time,
                            isRescheduled = false,
                            startText = "",
                            status = EventStatus.UNDEFINED,
                            hasMedals = false,
                        )

                        // The header is drawn with showInteractions off; the my-schedule and
                        // contextual-menu callbacks reach only the child rows below.
                        UnitItemComponents.UnitHeader(
                            model = model,
                            showInteractions = false,
                        )
                    }

                    // Expansion Arrow
                    StyledIconButton(
                        icon = if (isChild) OlympicsResultsTheme.icons.menuExpand else OlympicsResultsTheme.icons.menuCollapse,
                        onClick = tapOnExpansion,
                    )
                }

                // ===== Unit Children =======
                if (!isChild) {
                    // Keeps only live children and orders them. sortedWith is stable, so sorting
                    // by order first and by date second yields date order with order breaking
                    // ties. Children (date 2021-07-21, order 2), (2021-07-20, order 5) and
                    // (2021-07-21, order 1) come out as 5, 1, 2. Strings in the preview's
                    // year-month-day form compare lexicographically in calendar order. With no
                    // live child, only the header is drawn.
                    model.children
                        .filter { it.isLive }
                        .sortedWith(compareBy { it.order })
                        .sortedWith(compareBy { it.date })
                        .forEach { child ->
                            // ===== Child =======
                            if (model.isLive) {
                                // Drawn before each child, including the first, so it also
                                // separates the header from the first child. It depends on the
                                // parent's isLive, not the child's.
                                HorizontalDivider(
                                    color = OlympicsResultsTheme.colors.neutral._300,
                                )
                            }
                            // Each child row gets the three tap callbacks unchanged, so taps
                            // report that child's entity. Every child gets the same showMedals
                            // value, isLiveChild.
                            UnitItemComponents.LiveChildInParent(
                                model = child,
                                tapOnScheduleRow = tapOnScheduleRow,
                                tapOnMySchedule = tapOnMySchedule,
                                tapOnScheduleRowContextualMenu = tapOnScheduleRowContextualMenu,
                                isLive = child.isBookmarked,
                                showMedals = isLiveChild
                            )
                        }
                }
            }
            // ======== Live Border
            if (model.isLive) {
                // Drawn after the column inside the Box, so it lies on top of the cell at the
                // top-start corner. Its height comes from rowHeight rather than from the Box,
                // which means it catches up with the content one layout pass later.
                UnitItemComponents.LiveRedLine(
                    modifier = Modifier.height(rowHeight),
                )
            }
        }

        // Two empty 8.dp strips, each inset further and fainter than the last: the first is 4.dp
        // narrower on each side at 60% alpha, the second 8.dp narrower at 40%. On a 300.dp card
        // they are 292.dp and 284.dp wide. The offsets of -2.dp and -4.dp tuck them under the cell
        // without changing layout, so the column still reserves 16.dp for them. The cell's zIndex
        // of 2, the first strip's 1 and the second strip's default keep the cell drawn on top
        // where they overlap, and only their bottom corners are rounded.
        if (!isChild) {
            // ======= Cell =======  Stacked Bottom 1
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .offset(y = (-2).dp)
                    .padding(horizontal = 4.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        ),
                        spotColor = OlympicsResultsTheme.colors.shadow._500,
                    )
                    .background(OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.6f))
                    .zIndex(1f),
                contentAlignment = Alignment.TopStart,
            ) {}
            // ======= Cell =======  Stacked Bottom 2
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .offset(y = (-4).dp)
                    .padding(horizontal = 8.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        ),
                        spotColor = OlympicsResultsTheme.colors.shadow._500,
                    )
                    .background(OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.4f)),
                contentAlignment = Alignment.TopStart,
            ) {}
        }
    }
}

/**
 * Preview of the full layout, rendered in each configuration the MultiPreview annotation supplies.
 */
@MultiPreview
@Composable
private fun UnitScheduleItemParentPreview() {
    // isChild is false and one child is live under a live parent, so every optional part shows:
    // divider, child row, red marker and stacked strips. Callbacks do nothing, and the long event
    // and competitor names show how long text lays out.
    UnitScheduleItemParent(
        model = ParentScheduleUiModel(
            id = "parent",
            date = "2021-07-21",
            isLive = true,
            isFinished = false,
            hasMedals = false,
            olympicDay = "2021-07-21",
            time = "9:00",
            hasWarnings = false,
            entity = groupA,
            children = listOf(
                ChildScheduleUiModel(
                    id = "child",
                    date = "2021-07-21",
                    isLive = true,
                    isFinished = false,
                    hasMedals = false,
                    olympicDay = "2021-07-21",
                    time = "10:00",
                    hasWarnings = false,
                    entity = unitGroupA,
                    additionalResult = "",
                    eventName = "Very looooooooooooooooooooooooooooooooooooooooooong Event Name",
                    filteredCompetitors = listOf(
                        CompetitorUiModel(
                            code = "ITA",
                            flagUrl = "",
                            name = "very loooooooooooooooooooooooooooong Italy",
                            noc = "ITA",
                            medalType = Medal.GOLD,
                            isMedalist = true,
                            isWinner = true,
                            results = CompetitorResultsUiModel(
                                resCode = CompetitorResultUiModel(""),
                                round = CompetitorResultUiModel(""),
                                resCodeBelow = CompetitorResultUiModel(""),
                                irm = CompetitorResultUiModel(""),
                                mark = CompetitorResultUiModel(""),
                                detailedMark = listOf(
                                    CompetitorResultUiModel("10", ""),
                                    CompetitorResultUiModel("1", ""),
                                    CompetitorResultUiModel("[11]", ""),
                                ),
                                additionalMark = CompetitorResultUiModel(""),
                                penalty = CardType.YELLOW_2,
                            ),
                            guides = listOf(),
                            guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                            paraClass = "",
                        ),
                        CompetitorUiModel(
                            code = "ITA",
                            flagUrl = "",
                            name = "Italy",
                            noc = "ITA",
                            medalType = Medal.GOLD,
                            isMedalist = false,
                            isWinner = true,
                            results = CompetitorResultsUiModel(
                                resCode = CompetitorResultUiModel(""),
                                round = CompetitorResultUiModel(""),
                                resCodeBelow = CompetitorResultUiModel(""),
                                irm = CompetitorResultUiModel(""),
                                mark = CompetitorResultUiModel(""),
                                detailedMark = listOf(
                                    CompetitorResultUiModel("7", ""),
                                    CompetitorResultUiModel("4", ""),
                                    CompetitorResultUiModel("4", "2"),
                                ),
                                additionalMark = CompetitorResultUiModel(""),
                                penalty = CardType.UNDEFINED,
                            ),
                            guides = listOf(),
                            guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                            paraClass = "",
                        ),
                    ),
                    hideContextualMenu = false,
                    hideBookmarkIcon = false,
                    hideStartDate = false,
                    isBookmarked = true,
                    isFirstChild = true,
                    isLastChild = true,
                    matchNumber = "#22",
                    medalType = Medal.BRONZE,
                    order = 1,
                    scheduleItemType = HeadToHeadType.COUPLE,
                    startText = "next",
                    status = EventStatus.POSTPONED,
                    locationShortDescription = "location short"
                )
            ),
            title = "Discipline name",
            subtitle = "Group subtitle",
        ),
        isChild = false,
        isLiveChild = true,
        tapOnScheduleRow = {},
        tapOnExpansion = {},
        tapOnMySchedule = {},
        tapOnScheduleRowContextualMenu = {},
    )
}
