/*
 * Shows an athlete's medal tally as a row of circular gradient medals, with gold, silver and
 * bronze always in that order. MedalsRow keeps only counts above zero and hands each one, with its
 * colours and translated label, to MedalsWithBadge. MedalsWithBadge draws the labelled circle and
 * overlays a small badge with the count. The whole row is removed from accessibility semantics. If
 * no count is positive, the row still takes its padding but draws no medal.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun MedalsRow(
    itemModel: AthleteItemModel,
) {
    // Gaps between medals use the same horizontalSpacing as the start and end padding. The
    // clearAndSetSemantics block is empty, so the children's semantics are dropped and nothing
    // replaces them.
    Row(
        modifier = Modifier
            .padding(
                start = ThemeValues.dimension.horizontalSpacing,
                end = ThemeValues.dimension.horizontalSpacing,
                top = ThemeValues.dimension.topSpacing,
                bottom = ThemeValues.dimension.bottomSpacing
            )
            // The medals are hidden from accessibility services
            .clearAndSetSemantics {
            },
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.horizontalSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // takeIf yields null for a count of zero or below, so let is skipped and no medal is
        // drawn. For example, gold 0, silver 2 and bronze 1 shows only silver and then bronze.
        itemModel.medals.gold.takeIf { it > 0 }?.let { count ->
            MedalsWithBadge(
                colors = listOf(
                    ThemeValues.colors.goldGradientStart,
                    ThemeValues.colors.goldGradientEnd
                ),
                textColor = ThemeValues.colors.goldLabelColor,
                count = count,
                label = translatedString("medals_gold_label"),
            )
        }

        itemModel.medals.silver.takeIf { it > 0 }?.let { count ->
            MedalsWithBadge(
                colors = listOf(
                    ThemeValues.colors.silverGradientStart,
                    ThemeValues.colors.silverGradientEnd
                ),
                textColor = ThemeValues.colors.silverLabelColor,
                count = count,
                label = translatedString("medals_silver_label"),
            )
        }

        // Bronze is emitted last, so the row's order never depends on the counts.
        itemModel.medals.bronze.takeIf { it > 0 }?.let { count ->
            MedalsWithBadge(
                colors = listOf(
                    ThemeValues.colors.bronzeGradientStart,
                    ThemeValues.colors.bronzeGradientEnd
                ),
                textColor = ThemeValues.colors.bronzeLabelColor,
                count = count,
                label = translatedString("medals_bronze_label"),
            )
        }
    }
}

/**
 * Draws a fixed 40dp circle filled with a linear gradient across the given colours. The gradient
 * runs diagonally by default because no start or end offset is passed.
 */
@Composable
private fun MedalsWithBadge(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    textColor: Color,
    count: Int,
    label: String,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(Brush.linearGradient(colors), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The label is centred and limited to one line so it fits inside the circle.
        Text(
            text = label,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = ThemeValues.typography.medalLabelStyle(),
        )

        // MedalsRow only passes counts above zero, so from there the badge always appears; the
        // check only matters for a caller passing zero or less.
        if (count > 0) {
            // The badge is aligned to the top-end corner and then shifted 4dp right and 4dp up, so
            // it overhangs the medal's edge. Box does not clip its children, so the overhang stays
            // visible.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 4.dp, y = -4.dp)
                    .size(18.dp)
                    .background(ThemeValues.colors.badgeBackground, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The number is shown as plain text on one line inside the 18dp badge.
                Text(
                    text = "$count",
                    color = ThemeValues.colors.badgeText,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = ThemeValues.typography.badgeStyle(),
                )
            }
        }
    }
}
