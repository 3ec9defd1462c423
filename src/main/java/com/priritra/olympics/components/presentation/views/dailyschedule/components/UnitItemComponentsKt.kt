package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.mocks.schedules.groupA
import com.priritra.olympics.components.mocks.schedules.unitGroupA
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.GuideUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Preview that stacks the three unit row composables in one column, so their layouts can be
 * compared on each configuration that MultiPreview renders.
 */
@MultiPreview
@Composable
private fun UnitItemComponentsPreview() {
    // A single child unit is enough, since every call below reads only element 0. The two
    // competitors differ on purpose: the first has a struck-through name, a mark, a yellow card
    // and no guides, and the second has three guides, a class and a tied detailed mark, so one
    // preview covers both row shapes.
    val childSchedule = listOf(
        ChildScheduleUiModel(
            id = "child",
            startUTC = "2021-07-21",
            isLive = true,
            isPast = false,
            isSignificant = true,
            unitTime = "2021-07-21",
            unitTimezone = "10:00",
            hasFullBlockage = false,
            details = unitGroupA,
            disciplineCode = "FNS",
            orientationLabel = "Very LOOOOOOOOOONG Event Name",
            competitors = listOf(
                CompetitorUiModel(
                    competitorCode = "ITA",
                    competitorYb = "",
                    competitorName = "Italy",
                    competitorNoc = "ITA",
                    medal = Medal.GOLD,
                    isGold = true,
                    isCompetitorStrike = true,
                    competitorResults = CompetitorResultsUiModel(
                        res = CompetitorResultUiModel(""),
                        round = CompetitorResultUiModel(""),
                        stage = CompetitorResultUiModel(""),
                        rank = CompetitorResultUiModel(""),
                        mark = CompetitorResultUiModel("1"),
                        detailedMark = listOf(
                            CompetitorResultUiModel("10", ""),
                            CompetitorResultUiModel("1", ""),
                            CompetitorResultUiModel("[11]", ""),
                        ),
                        recordBroken = CompetitorResultUiModel(""),
                        cardType = CardType.YELLOW_2
                    ),
                    guides = emptyList(),
                    geCategoryLabel = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                    geClass = ""
                ),
                CompetitorUiModel(
                    competitorCode = "ITA",
                    competitorYb = "",
                    competitorName = "Italy",
                    competitorNoc = "ITA",
                    medal = Medal.GOLD,
                    isGold = true,
                    isCompetitorStrike = false,
                    competitorResults = CompetitorResultsUiModel(
                        res = CompetitorResultUiModel(""),
                        round = CompetitorResultUiModel(""),
                        stage = CompetitorResultUiModel(""),
                        rank = CompetitorResultUiModel(""),
                        mark = CompetitorResultUiModel(""),
                        detailedMark = listOf(
                            CompetitorResultUiModel("7", ""),
                            CompetitorResultUiModel("4", ""),
                            CompetitorResultUiModel("4", "2"),
                        ),
                        recordBroken = CompetitorResultUiModel(""),
                        cardType = CardType.UNDEFINED
                    ),
                    guides = listOf(
                        GuideUiModel("G1","Guide 1"),
                        GuideUiModel("G2","Guide 2"),
                        GuideUiModel("G3","Gui3")
                    ),
                    geCategoryLabel = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                    geClass = "T12"
                )
            ),
            isPrevParticipants = false,
            hasNoEvents = true,
            isPrevFinalizes = false,
            isPrevLastRound = false,
            isLastFinal = true,
            isNoGeCategory = false,
            headToHead = "#22",
            geCategory = Medal.BRONZE,
            geClassImplicationId = 1,
            headToHeadType = HeadToHeadType.EVENT,
            nextEventLabel = "NeXT",
            status = EventStatus.FINISHED,
            shortDescription = "short desc"
        )
    )

    // The parent has an empty children list, so unitHeader is previewed without nested units.
    // hasFullBlockage is true here, unlike the child, so both states of that flag appear.
    val parentSchedule = ParentScheduleUiModel(
        id = "parent",
        startUTC = "2021-07-21",
        isLive = true,
        isPast = false,
        isSignificant = true,
        unitTime = "2021-07-21",
        unitTimezone = "9:00",
        hasFullBlockage = true,
        details = groupA,
        children = listOf(),
        disciplineCode = "Discipline name",
        orientationLabel = "Group subtitle"
    )

    // Top arrangement with start alignment keeps each component at its natural width. The white
    // backgrounds below then show each component's real bounds.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showItemDate is false in both child calls, so the preview shows the rows without a date.
        // The click lambdas are empty because the preview needs no handlers.
        UnitItemComponents.childUnitHeader(
            item = childSchedule[0],
            onActionClicked = {},
            onLiveActionClicked = {},
            showItemDate = false,
            modifier = Modifier
                .background(Color.White)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Same child as above, drawn in its nested form inside a parent. shouldHideTime is false
        // so the time slot is still laid out.
        UnitItemComponents.liveChildInParent(
            item = childSchedule[0],
            onActionClicked = {},
            onLiveActionClicked = {},
            onLeadingIconClicked = {},
            showItemDate = false,
            shouldHideTime = false,
            modifier = Modifier
                .background(Color.White)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // hideDateForPastItems is true, but the parent has isPast = false, so this preview does
        // not show the hidden date case.
        UnitItemComponents.unitHeader(
            item = parentSchedule,
            hideDateForPastItems = true ,
            modifier = Modifier
                .background(Color.White)
        )
    }
}
