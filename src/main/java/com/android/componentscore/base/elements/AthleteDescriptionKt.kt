/*
 * Lays out one line describing an athlete: for each country, an optional flag image and a display
 * code, then a dot separator, then the discipline labels joined by commas. The outer row wipes its
 * children's semantics, so accessibility services get none of this text. The country group is
 * sized to its content. The discipline text takes whatever width is left and is cut to one line
 * with an ellipsis.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.theme.ThemeValues

@Composable
fun AthleteDescription(itemModel: AthleteItemModel) {
    // Bottom padding is zero, so only the start, top and end padding come from the theme.
    Row(
        modifier = Modifier
            .padding(
                start = ThemeValues.dimension.horizontalPadding,
                top = ThemeValues.dimension.topPadding,
                end = ThemeValues.dimension.horizontalPadding,
                bottom = 0.dp,
            ).clearAndSetSemantics { } // children expose no semantics of their own
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            itemModel.countries.forEachIndexed { index, country ->
                val flag = country.flag?.takeIf { it.url.isNotEmpty() }
                if (flag != null) {
                    AsyncImageWithPlaceholder(
                        modifier = Modifier
                            .size(width = 21.dp, height = 14.dp)
                            .shadow(
                                elevation = 4.dp,
                                ambientColor = ThemeValues.colors.shadow,
                                spotColor = ThemeValues.colors.shadow,
                            ),
                        imageUrl = flag,
                        placeholder = {
                            orientation = ImageOrientation.Auto
                        },
                        contentScale = ContentScale.FillBounds,
                    )
                }
                // This gap is added even when no flag is drawn, so a flagless code still starts
                // 4dp in.
                Spacer(Modifier.width(4.dp))
                Text(
                    text = country.displayCode,
                    color = ThemeValues.colors.descriptionText,
                    style = ThemeValues.typography.descriptionStyle(),
                )
                // Countries are 8dp apart, with no gap after the last one. An empty list emits
                // nothing here.
                if(index != itemModel.countries.lastIndex) {
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        // The separator depends on both lists being non-empty. It does not check whether any
        // discipline label has text.
        if(itemModel.countries.isNotEmpty() && itemModel.disciplines.isNotEmpty()) {
            Text(
                text = " · ",
                modifier = Modifier.padding(start = 4.dp, end = 4.dp, top = 0.dp, bottom = 0.dp),
                color = ThemeValues.colors.descriptionText,
                style = ThemeValues.typography.descriptionStyle(),
            )
        }
        // Blank labels are dropped before joining, so the labels "Slalom", " " and "Downhill"
        // become "Slalom, Downhill". The weight makes this text take the row's remaining width.
        Text(
            text = itemModel.disciplines.mapNotNull { it.label.takeIf { it.isNotBlank() } }
                .joinToString(", "),
            modifier = Modifier.weight(1f),
            color = ThemeValues.colors.descriptionText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ThemeValues.typography.descriptionStyle(),
        )
    }
}
