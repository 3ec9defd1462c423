/*
 * Picks theme text styles and penalty icons for competitor models in the daily schedule. Each
 * helper reads OlympicsResultsTheme, so each is @Composable and must be called during composition.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel

@Composable
fun CompetitorUiModel.getTextStyle(highlighted: Boolean): TextStyleSpec {
    // Bold is used only when the competitor won and the caller asks for highlighting, so a winner
    // with highlighted = false still gets plain body.
    val baseTextStyle = if (isWinner && highlighted) {
        OlympicsResultsTheme.typography.bodyBold
    } else {
        OlympicsResultsTheme.typography.body
    }
    return baseTextStyle
}

@Composable
fun CompetitorResultUiModel.getTextStyle(): TextStyleSpec {
    // This version has no highlight flag. After the winner check, the chosen style is passed
    // through withBold with the model's isBold.
    val baseTextStyle = if (isWinner) {
        OlympicsResultsTheme.typography.bodyBold
    } else {
        OlympicsResultsTheme.typography.body
    }
    return baseTextStyle.withBold(isBold)
}

@Composable
fun CompetitorUiModel.getIcon(): OlympicsIcon {
    // The when has no else, so adding a CardType entry stops compilation until it is mapped here.
    // UNDEFINED shares the red icon.
    return when (results.penalty) {
        CardType.YELLOW_1 -> OlympicsResultsTheme.icons.penaltyYellow1Icon
        CardType.YELLOW_2 -> OlympicsResultsTheme.icons.penaltyYellow2Icon
        CardType.YELLOW_3 -> OlympicsResultsTheme.icons.penaltyYellow3Icon
        CardType.RED_X, CardType.RED_H, CardType.UNDEFINED -> OlympicsResultsTheme.icons.penaltyRedIcon
    }
}
