/*
 * Lays out a head-to-head block of up to two competitors for the daily schedule, one row each,
 * with their result columns aligned. H2HCompetitors takes the first two list entries and renders a
 * CompetitorRow for each, passing the other entry as the related competitor. CompetitorRow hands
 * that pair to ResultsRow, and ResultsRow hands each field pair to CompetitorResult.
 * CompetitorResult draws the other row's value invisibly beneath the visible one, so each cell is
 * as wide as the wider of the two and both rows share one column grid. When a highlighted block
 * has an additional result value, it is drawn as a badge in an overlay row. The overlay's top
 * padding comes from heights measured with onGloballyPositioned, which centres the badge in the
 * gap between the two rows.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.NocFlag
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.getIcon
import com.priritra.olympics.components.presentation.composables.getTextStyle
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Emits one cell per result field of the competitor, always in the same order: resCode, round,
 * irm, mark, each detailed mark, additionalMark, then the penalty icon. Each cell gets the related
 * competitor's matching field, so both rows emit the same cells and stay aligned.
 */
@Composable
private fun ResultsRow(
    competitor: CompetitorUiModel,
    relatedCompetitor: CompetitorUiModel?
) {
    CompetitorResult(
        result = competitor.results.resCode,
        previousResult = relatedCompetitor?.results?.resCode
    )
    CompetitorResult(
        result = competitor.results.round,
        previousResult = relatedCompetitor?.results?.round
    )
    // The grey rounded background is applied only when this competitor's irm text is non-empty.
    // The 4dp horizontal padding is always applied, so the cell width matches in both rows either
    // way.
    CompetitorResult(
        result = competitor.results.irm,
        previousResult = relatedCompetitor?.results?.irm,
        modifier = Modifier
            .then(
                if (competitor.results.irm.result.isNotEmpty()) Modifier
                    .background(
                        OlympicsResultsTheme.colors.neutral._200,
                        OlympicsResultsTheme.shapes.smallRadiusShape
                    ) else Modifier
            )
            .padding(horizontal = 4.dp)
    )
    CompetitorResult(
        result = competitor.results.mark,
        previousResult = relatedCompetitor?.results?.mark
    )
    // Detailed marks are paired by index. If the related competitor has fewer marks, getOrNull
    // yields null, and the cell is sized by this competitor's value alone.
    competitor.results.detailedMark.forEachIndexed { index, mark ->
        CompetitorResult(
            result = mark,
            previousResult = relatedCompetitor?.results?.detailedMark?.getOrNull(index)
        )
    }
    CompetitorResult(
        result = competitor.results.additionalMark,
        previousResult = relatedCompetitor?.results?.additionalMark
    )
    // An icon slot is emitted when either competitor's penalty isDefined, so both rows reserve the
    // same column. The icon is visible only when this competitor's penalty is not
    // CardType.UNDEFINED; otherwise alpha 0 keeps only its space.
    if (competitor.results.penalty.isDefined) {
        StyledIcon(
            modifier = Modifier.alpha(if (competitor.results.penalty != CardType.UNDEFINED) 1f else 0f),
            icon = competitor.getIcon(),
            color = Color.Unspecified
        )
    } else if (relatedCompetitor?.results?.penalty?.isDefined == true) {
        StyledIcon(
            modifier = Modifier.alpha(if (competitor.results.penalty != CardType.UNDEFINED) 1f else 0f),
            icon = competitor.getIcon(),
            color = Color.Unspecified
        )
    }
}

/**
 * Shows the resCodeBelow text of a lone competitor in its own row under the competitor row.
 */
@Composable
private fun ByeRow(competitor: CompetitorUiModel, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With faded = true, the flag and NOC are fully transparent but still take space, so the
        // text starts at the same x as the competitor name above.
        ResultsFlagAndNoc(competitor, OlympicsResultsTheme.typography.byeText, true, faded = true)
        StyledText(text = text, style = OlympicsResultsTheme.typography.byeText)
    }
}

/**
 * Renders one result cell right-aligned (CenterEnd). The related competitor's value is drawn at
 * alpha 0 in the same Box, so the Box takes the larger of the two sizes and the visible text lines
 * up with the other row.
 */
@Composable
private fun CompetitorResult(
    result: CompetitorResultUiModel,
    previousResult: CompetitorResultUiModel?,
    modifier: Modifier = Modifier
) {
    // Nothing is emitted when both values are empty, or when this value is empty and there is no
    // related value. A column is dropped only when neither row has content for it.
    if (result.result.isNotEmpty() || previousResult?.result?.isNotEmpty() == true) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            val currentResultStyle = result.getTextStyle()
            val targetResultStyle = previousResult?.getTextStyle() ?: OlympicsResultsTheme.typography.caption

            // Always render previous state (hidden) to lock in the container size
            if (result.apex.isNotEmpty() || previousResult?.apex?.isNotEmpty() == true) {
                // Apex Mode
                val currentFontSize = currentResultStyle.fontSize / 2f
                // In apex mode the apex is a superscript at half the base font size. For example,
                // a 14sp result style gives a 7sp apex. Only the current apex style also halves
                // its line height.
                val targetFontSize = targetResultStyle.fontSize / 2f
                val currentApexStyle = currentResultStyle.copy(
                    fontSize = currentFontSize,
                    lineHeight = currentResultStyle.lineHeight / 2f
                )
                // The hidden row holds the related result plus whichever apex exists. It uses the
                // related apex if there is one, otherwise this row's apex, so the reserved width
                // covers a superscript even if only one row has it.
                val targetApexStyle = targetResultStyle.copy(fontSize = targetFontSize)
                if (previousResult != null) {
                    Row(modifier = Modifier.alpha(0f)) { // Hidden Layout Driver
                        StyledText(text = previousResult.result, style = targetResultStyle)
                        if (previousResult.apex.isNotEmpty()) {
                            StyledText(
                                modifier = Modifier.align(Alignment.Top),
                                text = previousResult.apex,
                                style = targetApexStyle
                            )
                        } else if (result.apex.isNotEmpty()) {
                            // This branch runs when the related result has no apex but this one
                            // does. The hidden row then reserves the width of this row's
                            // superscript.
                            StyledText(
                                text = result.apex,
                                style = currentApexStyle
                            )
                        }
                    }
                }
                // The visible row is drawn last in the Box, so it sits on top of the hidden driver
                // and is aligned to its end edge.
                Row {
                    // Visible result
                    StyledText(text = result.result, style = currentResultStyle)
                    // Inside this top-aligned Box, a hidden copy of the related apex sits under
                    // the visible apex, so the superscript slot takes the wider of the two.
                    Box(modifier = Modifier.align(Alignment.Top)) {
                        if (previousResult != null && previousResult.apex.isNotEmpty()) {
                            StyledText(
                                modifier = Modifier.alpha(0f),
                                text = previousResult.apex,
                                style = targetApexStyle
                            )
                        }
                        if (result.apex.isNotEmpty()) {
                            StyledText(text = result.apex, style = currentApexStyle)
                        }
                    }
                }
            } else {
                // Standard Mode
                // Layout Driver (Hidden) - Locks the width
                if (previousResult != null) {
                    // In standard mode, a single transparent copy of the related result fixes the
                    // cell width, and the visible text is drawn over it.
                    StyledText(
                        modifier = Modifier.alpha(0f),
                        text = previousResult.result,
                        style = targetResultStyle
                    )
                }
                // Visible result
                StyledText(text = result.result, style = currentResultStyle)
            }
        }
    }
}

/**
 * Renders one competitor line: flag and NOC, then name, then, when highlight is true, the result
 * cells, an optional medal and the guides row underneath. It takes the other competitor so its
 * cells can be sized against that competitor.
 */
@Composable
private fun CompetitorRow(
    competitor: CompetitorUiModel,
    relatedCompetitor: CompetitorUiModel?,
    additionalResultValue: String,
    showNoc: Boolean,
    highlight: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text style is chosen from the competitor and highlight. It is shared by the NOC, the
        // name and the guides row below.
        val textStyle = competitor.getTextStyle(highlight)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResultsFlagAndNoc(competitor, textStyle, showNoc)
            // This weighted row fills the space left after the flag and the results. The name uses
            // weight(1f, fill = false), so it wraps up to two lines, and the tick icon stays right
            // next to the text rather than at the far edge.
            Row(
                modifier = Modifier
                    .heightIn(min = OlympicsResultsTheme.sizes.iconSize)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    modifier = Modifier.weight(1f, fill = false),
                    text = competitor.name,
                    style = textStyle.copy(maxLines = 2)
                )
                // The winner tick appears only in highlighted blocks.
                if (competitor.isWinner && highlight) {
                    StyledIcon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp),
                        icon = OlympicsResultsTheme.icons.tickIcon
                    )
                }
            }

            if (highlight) {
                if (additionalResultValue.isNotEmpty()) {
                    // Placeholder cell: the visible value is empty while the related value is the
                    // additional result. This reserves the width of the additional result in every
                    // highlighted row without showing it. The visible badge is drawn separately by
                    // H2HCompetitors.
                    CompetitorResult(
                        result = CompetitorResultUiModel(
                            result = "",
                        ),
                        previousResult = CompetitorResultUiModel(
                            result = additionalResultValue
                        )
                    )
                }

                ResultsRow(competitor, relatedCompetitor)

                // A 20dp slot is kept whenever either competitor is a medalist, so both rows keep
                // equal width. A medal is drawn only for GOLD, SILVER or BRONZE.
                if (competitor.isMedalist || relatedCompetitor?.isMedalist == true) {
                    Box(
                        modifier = Modifier.size(20.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val medal = competitor.medalType
                        if (medal == Medal.GOLD || medal == Medal.SILVER || medal == Medal.BRONZE) {
                            OlympicsResultsTheme.views.medalView(competitor.medalType)
                        }
                    }
                }
            }
        }

        // The guides line is shown only for highlighted rows, beneath the whole competitor line.
        if (highlight) {
            ResultsParaRow(competitor, textStyle, showNoc)
        }
    }
}

/**
 * Entry point for the block. Entries after the second are ignored, and an empty list renders
 * nothing. shouldIndent shifts the block right by the theme's timeBoxWidth; otherwise it gets no
 * start padding.
 */
@Composable
fun H2HCompetitors(
    competitors: List<CompetitorUiModel>,
    additionalResultValue: String,
    showNoc: Boolean,
    highlight: Boolean,
    shouldIndent: Boolean,
) {
    // Holds the measured height in dp of the first competitor row. It is written by
    // onGloballyPositioned, so on the first frame it is 0dp and it updates after layout.
    val resCodeStartWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val competitor = competitors.firstOrNull()
    val relatedCompetitor = competitors.getOrNull(1)
    if (competitor != null) {
        val multiplier =
            if (shouldIndent)
                OlympicsResultsTheme.sizes.timeBoxWidth
            else
                0.dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(start = multiplier, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the first row is measured, and only when the badge overlay will be drawn.
                // The overlay's offset is derived from this height.
                CompetitorRow(
                    competitor = competitor,
                    relatedCompetitor = relatedCompetitor,
                    additionalResultValue = additionalResultValue,
                    showNoc = showNoc,
                    highlight = highlight,
                    modifier = if (additionalResultValue.isNotEmpty() && highlight) {
                        Modifier.onGloballyPositioned { coordinates ->
                            resCodeStartWidth.value =
                                with(density) { coordinates.size.height.toDp() }
                        }
                    } else {
                        Modifier
                    },
                )
                // With a second competitor, roles are swapped, so each row sizes its cells against
                // the other. With a single competitor that is not highlighted, a bye row is shown
                // only if resCodeBelow has text.
                if (relatedCompetitor != null) {
                    CompetitorRow(
                        competitor = relatedCompetitor,
                        relatedCompetitor = competitor,
                        additionalResultValue,
                        showNoc = showNoc,
                        highlight = highlight
                    )
                } else if (competitor.results.resCodeBelow.result.isNotEmpty() && !highlight) {
                    ByeRow(competitor, competitor.results.resCodeBelow.result)
                }
            }
            // The badge overlay is a second child of the TopStart Box, so it is drawn over the
            // column rather than below it.
            if (additionalResultValue.isNotEmpty() && highlight) {
                // Holds the overlay row's own measured height, also 0dp until the first layout
                // pass.
                val resCodeEndWidth = remember { mutableStateOf(0.dp) }
                // Top padding is first-row height minus half the overlay height plus 5dp, floored
                // at 0. For example, 40dp − 20dp/2 + 5dp = 35dp, which puts the overlay's centre
                // at 45dp, halfway through the 10dp gap below the first row. Before measurement
                // the padding is 0 − 0 + 5dp = 5dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = (
                                    resCodeStartWidth.value - (
                                            resCodeEndWidth.value / 2
                                            )
                                            + 5.dp
                                    ).coerceAtLeast(0.dp)
                        )
                        .onGloballyPositioned { coordinates ->
                            resCodeEndWidth.value =
                                with(density) { coordinates.size.height.toDp() }
                        },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The visible badge is the additional result marked isWinner, on the grey
                    // rounded background. The related value is empty, so only the badge's own text
                    // sizes the cell.
                    CompetitorResult(
                        result = CompetitorResultUiModel(
                            result = additionalResultValue,
                            isWinner = true
                        ),
                        previousResult = CompetitorResultUiModel(
                            result = "",
                        ),
                        modifier = Modifier
                            .background(
                                OlympicsResultsTheme.colors.neutral._200,
                                OlympicsResultsTheme.shapes.smallRadiusShape
                            )
                            .padding(horizontal = 4.dp)
                    )
                    // This invisible copy of the results and medal slot comes after the badge in
                    // an End-arranged row. It pushes the badge left by that width, toward the
                    // column reserved by the placeholder cell in CompetitorRow. The 8dp start
                    // padding matches CompetitorRow's 8dp spacing.
                    Row(
                        modifier = Modifier
                            .alpha(0f)
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When there is no second competitor, the competitor is paired with
                        // itself, so the hidden cells take its own widths.
                        ResultsRow(
                            competitor = competitor,
                            relatedCompetitor = relatedCompetitor ?: competitor
                        )
                        if (competitor.isMedalist || relatedCompetitor?.isMedalist == true) {
                            Box(modifier = Modifier.size(20.dp))
                        }
                    }
                }
            }
        }
    }
}


/**
 * Preview of a highlighted, indented pair with an additional result. The first competitor has a
 * long name that wraps, a mark and a penalty. The second has a superscript on its last detailed
 * mark, which puts that column in apex mode.
 */
@MultiPreview
@Composable
fun H2HCompetitorsWithoutConstraintPreview() {
    val competitors = listOf(
        CompetitorUiModel(
            code = "ITA",
            flagUrl = "",
            name = "very loooooooooooooong Italy",
            noc = "ITA",
            medalType = Medal.GOLD,
            isWinner = true,
            isMedalist = true,
            guides = listOf(),
            guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
            paraClass = "T12",
            results = CompetitorResultsUiModel(
                resCode = CompetitorResultUiModel(""),
                resCodeBelow = CompetitorResultUiModel("FF"),
                round = CompetitorResultUiModel(""),
                irm = CompetitorResultUiModel(""),
                mark = CompetitorResultUiModel("1"),
                detailedMark = listOf(
                    CompetitorResultUiModel(result = "10", apex = ""),
                    CompetitorResultUiModel(result = "1", apex = ""),
                    CompetitorResultUiModel(result = "[11]", apex = "")
                ),
                additionalMark = CompetitorResultUiModel(""),
                penalty = CardType.YELLOW_2
            )
        ),
        CompetitorUiModel(
            code = "ITA",
            flagUrl = "",
            name = "Italy",
            noc = "ITA",
            medalType = Medal.GOLD,
            isWinner = true,
            isMedalist = false,
            guides = listOf(),
            guidesVocabularyKey = UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
            paraClass = "T12",
            results = CompetitorResultsUiModel(
                resCode = CompetitorResultUiModel(""),
                resCodeBelow = CompetitorResultUiModel(""),
                round = CompetitorResultUiModel(""),
                irm = CompetitorResultUiModel(""),
                mark = CompetitorResultUiModel(""),
                detailedMark = listOf(
                    CompetitorResultUiModel(result = "7", apex = ""),
                    CompetitorResultUiModel(result = "4", apex = ""),
                    CompetitorResultUiModel(result = "4", apex = "2")
                ),
                additionalMark = CompetitorResultUiModel(""),
                penalty = CardType.UNDEFINED
            )
        )
    )
    OlympicsResultsTheme {
        H2HCompetitors(
            competitors = competitors,
            additionalResultValue = "FNS",
            showNoc = true,
            highlight = true,
            shouldIndent = true,
        )
    }
}

/**
 * Shows the flag with the NOC code beneath it, centred, when showNoc is true. faded sets alpha 0
 * on both, so callers can use it as an invisible spacer of the same size.
 */
@Composable
fun ResultsFlagAndNoc(competitor: CompetitorUiModel, textStyle: TextStyleSpec, showNoc: Boolean, faded: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NocFlag(
            competitor.flagUrl,
            modifier = Modifier
                .alpha(if (faded) 0f else 1f)
        )
        if (showNoc) {
            StyledText(
                modifier = Modifier
                    .alpha(if (faded) 0f else 1f),
                text = competitor.noc,
                style = textStyle
            )
        }
    }
}

/**
 * Adds a line under a competitor listing its guides. Nothing is rendered when the guides list is
 * empty.
 */
@Composable
fun ResultsParaRow(competitor: CompetitorUiModel, textStyle: TextStyleSpec, showNoc: Boolean) {
    // Some disciplines list guides next to the competitor.
    if (competitor.guides.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The faded flag and NOC indent the guides text to line up with the competitor name
            // above.
            ResultsFlagAndNoc(competitor, textStyle, showNoc, faded = true)
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (competitor.guides.isNotEmpty()) {
                        // The text is the translated label for guidesVocabularyKey, a space, then
                        // the guide names joined by ", ", capped at two lines in caption style.
                        StyledText(
                            text = "${ServiceLocator.instance.vocabulary.translate(competitor.guidesVocabularyKey)} ${competitor.guides.joinToString(separator = ", ", transform = { it.name })}",
                            style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2)
                        )
                    }
                }

        }
    }
}
