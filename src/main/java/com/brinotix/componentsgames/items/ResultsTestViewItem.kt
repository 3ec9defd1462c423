/*
 * Renders a results item model as a rounded, bordered, clickable card. A column centers a fixed
 * "Demo View" heading above the model's title.
 */
package com.brinotix.componentsgames.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.bindDefaultClick
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ResultsItemModel
import com.android.theme.ThemeValues

@Composable
fun ResultsTestViewItem(
    modifier: Modifier,
    model: ResultsItemModel,
    navigationListener: NavigationListener?,
) {
    // Modifier order sets the layout. The first padding is a margin outside the card and outside
    // the click area. The clip and the border use the same corner radius, and the background is
    // drawn inside the clip. Because bindDefaultClick comes before the last padding, the whole
    // card face is clickable, while cardPadding insets only the text.
    val defaultModifier =
        modifier
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp,
            ).fillMaxWidth()
            .clip(RoundedCornerShape(ThemeValues.dimension.cardCornerRadius))
            .border(
                width = 0.5.dp,
                color = ThemeValues.colors.olympicColor64,
                shape = RoundedCornerShape(ThemeValues.dimension.cardCornerRadius),
            ).background(ThemeValues.colors.olympicColor15)
            .bindDefaultClick(
                model = model,
                listener = navigationListener,
            ).padding(ThemeValues.dimension.cardPadding)
    // The two texts are spaced 4 dp apart and centered horizontally.
    Column(
        modifier = defaultModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Demo View",
            style = ThemeValues.typography.titleStyle,
        )
        // The title comes from the model, while the heading above it is always the same.
        Text(
            text = model.title,
            style = ThemeValues.typography.bodyStyle,
        )
    }
}
