/*
 * Renders a multi-device preview of three UnitItemComponents composables stacked in a column: a
 * child unit header, a live child row inside a parent, and the header of a parent group. All
 * sample data is built inline, and the parent and child models use the groupA and unitGroupA
 * schedule mocks as their entities. The same single child model feeds the first two composables.
 * Every tap callback is an empty lambda, so the preview only draws and reacts to nothing. No state
 * is kept between the calls.
 */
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
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.groupA
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.unitGroupA
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.GuideUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

@MultiPreview
@Composable
private fun UnitItemComponentsPreview() {
    // The list holds one child, and only index 0 is read below. Its two competitors are set up to
    // cover opposite cases. The first is a gold medalist with a yellow card penalty, mark "1" and
    // detailed marks "10", "1" and "[11]". The second is not a medalist, has penalty UNDEFINED,
    // three guides, para class "T12", and one detailed mark with a second value ("4", "2"). Both
    // flag URLs are empty, and the event name is long.
    val childSchedule = listOf(
        ChildScheduleUiModel(
            id = "child",
            date = "2021-07-21",
            isLive = true,
            isFinished = false,
            hasMedals = true,
            olympicDay = "2021-07-21",
            time = "10:00",
            hasWarnings = false,
            entity = unitGroupA,
            additionalResult = "FNS",
            eventName = "Very LOOOOOOOOOONG Event Name",
            filteredCompetitors = listOf(
                CompetitorUiModel(
                    code = "ITA",
                    flagUrl = "",
                    name = "Italy",
                    noc = "ITA",
                    medalType = Medal.GOLD,
                    isWinner = true,
                    isMedalist = true,
                    results = CompetitorResultsUiModel(
                        resCode = CompetitorResultUiModel(""),
                        round = CompetitorResultUiModel(""),
                        resCodeBelow = CompetitorResultUiModel(""),
                        irm = CompetitorResultUiModel(""),
                        mark = CompetitorResultUiModel("1"),
                        detailedMark = listOf(
                            CompetitorResultUiModel("10", ""),
                            CompetitorResultUiModel("1", ""),
                            CompetitorResultUiModel("[11]", ""),
                        ),
                        additionalMark = CompetitorResultUiModel(""),
                        penalty = CardType.YELLOW_2
                    ),
                    guides = emptyList(),
                    guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                    paraClass = ""
                ),
                CompetitorUiModel(
                    code = "ITA",
                    flagUrl = "",
                    name = "Italy",
                    noc = "ITA",
                    medalType = Medal.GOLD,
                    isWinner = true,
                    isMedalist = false,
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
                        penalty = CardType.UNDEFINED
                    ),
                    guides = listOf(
                        GuideUiModel("G1","Guide 1"),
                        GuideUiModel("G2","Guide 2"),
                        GuideUiModel("G3","Gui3")
                    ),
                    guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                    paraClass = "T12"
                )
            ),
            hideContextualMenu = false,
            hideBookmarkIcon = true,
            hideStartDate = false,
            isBookmarked = false,
            isFirstChild = true,
            isLastChild = false,
            matchNumber = "#22",
            medalType = Medal.BRONZE,
            order = 1,
            scheduleItemType = HeadToHeadType.EVENT,
            startText = "NeXT",
            status = EventStatus.FINISHED,
            locationShortDescription = "short desc"
        )
    )

    // The parent has an empty children list and hasWarnings set to true. Its time "9:00" comes
    // before the child's "10:00", and it carries a title and subtitle for the group header.
    val parentSchedule = ParentScheduleUiModel(
        id = "parent",
        date = "2021-07-21",
        isLive = true,
        isFinished = false,
        hasMedals = true,
        olympicDay = "2021-07-21",
        time = "9:00",
        hasWarnings = true,
        entity = groupA,
        children = listOf(),
        title = "Discipline name",
        subtitle = "Group subtitle"
    )

    // The three samples stack top-down and are aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The isLive argument is false here, even though the model's own isLive field is true. The
        // white background lets each sample stand out against the preview surface.
        UnitItemComponents.ChildUnitHeader(
            model = childSchedule[0],
            tapOnMySchedule = {},
            tapOnScheduleRowContextualMenu = {},
            isLive = false,
            modifier = Modifier
                .background(Color.White)
        )
        // An 8dp gap keeps the samples apart.
        Spacer(modifier = Modifier.height(8.dp))
        // The same child model is shown again as a live child inside a parent. showMedals is
        // passed as false, although the model has hasMedals true and a BRONZE medalType.
        UnitItemComponents.LiveChildInParent(
            model = childSchedule[0],
            tapOnScheduleRow = {},
            tapOnMySchedule = {},
            tapOnScheduleRowContextualMenu = {},
            isLive = false,
            showMedals = false,
            modifier = Modifier
                .background(Color.White)
        )
        // This uses the same 8dp gap as between the first two samples.
        Spacer(modifier = Modifier.height(8.dp))
        // The parent header is the only sample that gets showInteractions set to true. Unlike the
        // two child composables, it is given no tap callbacks.
        UnitItemComponents.UnitHeader(
            model = parentSchedule,
            showInteractions = true,
            modifier = Modifier
                .background(Color.White)
        )
    }
}
