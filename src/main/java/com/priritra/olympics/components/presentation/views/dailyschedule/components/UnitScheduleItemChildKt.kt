/*
 * Draws one child row of the daily schedule: a vertical timeline next to a rounded, shadowed card
 * that holds a header and, when there are any, the competitors. The card's content column reports
 * its laid-out pixel height on each placement, and that height is converted to dp and kept in
 * remembered state. The timeline and the live red line read that state, so their heights follow
 * the content, including while its size animates. Row taps and the screen-reader actions all pass
 * the model's entity to the caller's callbacks. The click handler and the custom actions are both
 * switched off when the model hides the bookmark icon.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.unitGroupA
import com.priritra.olympics.components.presentation.composables.conditionalClickable
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.theme.shadow100Rounded
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

/**
 * isExpanded and isCompact each do several jobs here. isExpanded goes to the header as isLive and
 * to the spoken description. isCompact sets showMedals or highlight on the competitors and picks
 * the label of the third accessibility action. With isCompact = true, a non-participant type shows
 * medals, and that action is labelled with the medal-filter removal text.
 */
@Composable
fun UnitScheduleItemChild(
    model: ChildScheduleUiModel,
    isExpanded: Boolean,
    isCompact: Boolean,
    tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
    tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
    tapOnMySchedule: (UnitScheduleItemEntity) -> Unit
) {
    // This starts at 0.dp, so on the first frame the timeline is only rowVerticalPadding tall and
    // the red line has zero height. Once the first layout writes the measured height, the state
    // change recomposes both with the real value.
    val heightState = remember { mutableStateOf(0.dp) }
    // Density is read here during composition because the onGloballyPositioned callback runs after
    // layout, where CompositionLocals cannot be read.
    val density = LocalDensity.current

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // TIMELINE
        UnitItemComponents.VerticalTimeLine(
            model = model,
            modifier = Modifier.height(heightState.value + OlympicsResultsTheme.sizes.rowVerticalPadding)
        )

        // Padding comes before the shadow and background, so both are inset by the horizontal
        // margin. clearAndSetSemantics merges everything below into one node and drops the
        // children's own semantics. Because of that, the header's tappable parts are not reachable
        // on their own by a screen reader, and the custom actions take their place.
        Box(
            // ROW
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin
                )
                .shadow100Rounded()
                .background(
                    OlympicsResultsTheme.colors.neutral._100,
                    OlympicsResultsTheme.shapes.defaultRoundedCornerShape
                )
                .conditionalClickable(enabled = !model.hideBookmarkIcon) {
                    // This is only wired as clickable when the bookmark icon is shown. It passes
                    // the model's entity, not the UI model.
                    invokeTapCallback(tapOnScheduleRow, model)
                }
                .clearAndSetSemantics {
                    // This runs whenever semantics are recomputed, so labels and actions always
                    // reflect the current model and flags.
                    buildItemSemantics(
                        model,
                        isExpanded,
                        isCompact,
                        tapOnScheduleRow,
                        tapOnScheduleRowContextualMenu,
                        tapOnMySchedule
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            // onGloballyPositioned comes first in the chain, so the size it reports is the
            // animated outer size, padding included. During animateContentSize, each frame updates
            // heightState and the timeline grows or shrinks along with it.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .onGloballyPositioned {
                        // This is called on every placement of the column, not only when its size
                        // changes.
                        updateHeightState(heightState, density, it)
                    }
                    .animateContentSize()
                    .padding(
                        start = OlympicsResultsTheme.sizes.rowHorizontalPadding
                    )
            ) {
                // The header's live flag comes from isExpanded, while the red line below uses
                // model.isLive. The two can differ.
                UnitItemComponents.ChildUnitHeader(
                    model = model,
                    tapOnMySchedule = tapOnMySchedule,
                    tapOnScheduleRowContextualMenu = tapOnScheduleRowContextualMenu,
                    isLive = isExpanded
                )

                // With no filtered competitors, the card shows only the header.
                if (model.filteredCompetitors.isNotEmpty()) {
                    // The schedule item type decides the layout. A type without isParticipant gets
                    // the generic competitor list, and any other type gets the head-to-head
                    // layout.
                    if (model.scheduleItemType.isParticipant.not()) {
                        UnitItemComponents.Competitors(
                            competitors = model.filteredCompetitors,
                            scheduleItemType = model.scheduleItemType,
                            showMedals = isCompact,
                            isIndented = false
                        )
                    } else {
                        // NOC codes are hidden only when the type is exactly HeadToHeadType.NOC.
                        // For every other head-to-head type they are shown.
                        H2HCompetitors(
                            competitors = model.filteredCompetitors,
                            additionalResultValue = model.additionalResult,
                            showNoc = model.scheduleItemType != HeadToHeadType.NOC,
                            highlight = isCompact,
                            shouldIndent = false
                        )
                    }
                }
            }

            // The line is drawn inside the card's Box on top of the content, and it takes the
            // measured column height. It therefore has zero height until the first layout has
            // reported.
            if (model.isLive) {
                UnitItemComponents.LiveRedLine(
                    modifier = Modifier
                        .height(heightState.value)
                )
            }
        }
    }
}

/**
 * The preview uses a COUPLE type with two competitors, one with a long name to test wrapping, and
 * calls the composable with isExpanded = false and isCompact = true. Its callbacks do nothing.
 */
@MultiPreview
@Composable
private fun UnitScheduleItemChildPreview() {
    ChildScheduleUiModel(
        "child",
        "2021-07-21",
        true,
        false,
        true,
        "2021-07-21",
        "10:00",
        true,
        unitGroupA.copy(
            eventUnitType = EntrantType.parse("CUR")
        ),
        "",
        "Event Name",
        listOf(
            CompetitorUiModel(
                "ITA",
                "",
                "very loooooooooooooooooooooooooooong Italy",
                "ITA",
                Medal.GOLD,
                true,
                true,
                CompetitorResultsUiModel(
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel("1"),
                    listOf(
                        CompetitorResultUiModel("10", ""),
                        CompetitorResultUiModel("1", ""),
                        CompetitorResultUiModel("[11]", "")
                    ),
                    CompetitorResultUiModel(""),
                    CardType.YELLOW_2
                ),
                emptyList(),
                UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                ""
            ),
            CompetitorUiModel(
                "ITA",
                "",
                "Italy",
                "ITA",
                Medal.GOLD,
                true,
                false,
                CompetitorResultsUiModel(
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    CompetitorResultUiModel(""),
                    listOf(
                        CompetitorResultUiModel("7", ""),
                        CompetitorResultUiModel("4", ""),
                        CompetitorResultUiModel("4", "2")
                    ),
                    CompetitorResultUiModel(""),
                    CardType.UNDEFINED
                ),
                emptyList(),
                UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                ""
            )
        ),
        false,
        false,
        false,
        false,
        false,
        false,
        "#22",
        Medal.BRONZE,
        1,
        HeadToHeadType.COUPLE,
        "next",
        EventStatus.RUNNING,
        "Location Short Description"
    ).also { model ->
        UnitScheduleItemChild(
            model = model,
            isExpanded = false,
            isCompact = true,
            tapOnScheduleRow = {
            },
            tapOnScheduleRowContextualMenu = {
            },
            tapOnMySchedule = {
            }
        )
    }
}

/**
 * Converts the reported pixel height to dp. For example, 300 px at density 2.0 gives 150.dp.
 * mutableStateOf uses structural equality by default, so writing the same height again does not
 * trigger another recomposition.
 */
private fun updateHeightState(
    heightState: MutableState<Dp>,
    density: Density,
    it: LayoutCoordinates
) {
    heightState.value = with(density) { it.size.height.toDp() }
}

/**
 * Used by the row click. The callback gets model.entity.
 */
private fun invokeTapCallback(tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit, model: ChildScheduleUiModel) {
    tapOnScheduleRow.invoke(model.entity)
}

// accessibility
private fun invokeRowTapAction(
    tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
    model: ChildScheduleUiModel
): Boolean {
    // Returning true tells the accessibility framework the action was handled.
    tapOnScheduleRow.invoke(model.entity)
    return true
}

private fun invokeContextualMenuAction(
    tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
    model: ChildScheduleUiModel
): Boolean {
    // Opens the contextual menu for the same entity that a row tap sends.
    tapOnScheduleRowContextualMenu.invoke(model.entity)
    return true
}

private fun invokeMyScheduleAction(tapOnMySchedule: (UnitScheduleItemEntity) -> Unit, model: ChildScheduleUiModel): Boolean {
    // This backs the third custom action, whichever label that action carries.
    tapOnMySchedule.invoke(model.entity)
    return true
}

/**
 * The contentDescription is always set. The three custom actions are added only when the bookmark
 * icon is visible, so a row with a hidden icon is read aloud but offers no actions. Labels are
 * translated through ServiceLocator.vocabulary each time this block runs.
 */
private fun SemanticsPropertyReceiver.buildItemSemantics(
    model: ChildScheduleUiModel,
    isExpanded: Boolean,
    isCompact: Boolean,
    tapOnScheduleRow: (UnitScheduleItemEntity) -> Unit,
    tapOnScheduleRowContextualMenu: (UnitScheduleItemEntity) -> Unit,
    tapOnMySchedule: (UnitScheduleItemEntity) -> Unit
) {
    contentDescription = AccessibilityLabels.dailyScheduleEventLabel(model, isExpanded)
    // This matches the clickable condition on the row, so screen-reader actions and touch taps are
    // enabled together.
    if (model.hideBookmarkIcon.not()) {
        // The actions keep this order: show results, open contextual menu, then the schedule or
        // medal filter. The third label depends on isCompact: true uses the medal-filter removal
        // text and false uses the my-schedule text. Either way, it calls tapOnMySchedule.
        customActions = listOf(
            CustomAccessibilityAction(
                label = ServiceLocator.vocabulary.translate(AccessibilityVocabulary.dailyScheduleShowResultsSwitcher),
                action = { invokeRowTapAction(tapOnScheduleRow, model) }
            ),
            CustomAccessibilityAction(
                label = ServiceLocator.vocabulary.translate(AccessibilityVocabulary.commonScreenReaderOpenContextualMenu),
                action = { invokeContextualMenuAction(tapOnScheduleRowContextualMenu, model) }
            ),
            CustomAccessibilityAction(
                label = ServiceLocator
                    .vocabulary
                    .translate(if (isCompact) AccessibilityVocabulary.dailyScheduleScreenReaderFilterByMedalRemoveLabel
                else AccessibilityVocabulary.dailyScheduleScreenReaderFilterByMyScheduleLabel),
                action = { invokeMyScheduleAction(tapOnMySchedule, model) }
            )
        )
    }
}
