/*
 * Builds the footer under the medalist list: a legend whose title and gold, silver, bronze, total
 * and unofficial labels come from UiLabelKey entries, then a disclaimer when one is given. The
 * clearAndSetSemantics call has an empty block, so it sets nothing and the whole footer, legend
 * and disclaimer included, carries no accessibility semantics.
 */
package com.priritra.olympics.components.presentation.views.medalist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.views.common.DisclaimerView
import com.priritra.olympics.components.presentation.views.common.Legend
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun MedalistFooter(
    disclaimer: DisclaimerUiModel?,
) {
    // The horizontal and vertical padding both use rowHorizontalMargin, so the footer gets the
    // same inset on every side.
    Column(
        modifier = Modifier
            .padding(
                horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                vertical = OlympicsResultsTheme.sizes.rowHorizontalMargin,
            )
            .clearAndSetSemantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Legend gets label keys rather than finished strings.
        Legend(
            titleLabel = UiLabelKey.MEDALISTS_LEGEND_TITLE,
            goldLabel = UiLabelKey.MEDALISTS_LEGEND_GOLD_MEDALS,
            silverLabel = UiLabelKey.MEDALISTS_LEGEND_SILVER_MEDALS,
            bronzeLabel = UiLabelKey.MEDALISTS_LEGEND_BRONZE_MEDALS,
            totalLabel = UiLabelKey.MEDALISTS_LEGEND_TOTAL_MEDALS,
            unofficialLabel = UiLabelKey.MEDALISTS_LEGEND_UNOFFICIAL_MEDALS,
        )
        // With a null disclaimer only the legend is drawn; otherwise the 16.dp vertical padding
        // separates the disclaimer from the legend above it.
        disclaimer?.let {
            DisclaimerView(
                disclaimer = disclaimer,
                modifier = Modifier.padding(vertical = 16.dp),
            )
        }
    }
}
