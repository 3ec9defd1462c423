/*
 * Draws a single menu entry with the title on the left and an optional icon on the right. The
 * selected flag switches the title between two typography styles and the icon between two tints.
 * The preview renders one entry with an icon in the unselected state.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources
import com.android.theme.ThemeValues

@Composable
fun MenuSelectItem(
    modifier: Modifier,
    title: String,
    hasIcon: Boolean,
    selected: Boolean = false
) {
    // The caller's modifier comes first in the chain, so anything it adds sits outside the
    // background. heightIn lets rows with long titles grow taller but never shorter than 56dp.
    Row(
        modifier = modifier
            .background(ThemeValues.colors.paletteColor15)
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(ThemeValues.dimension.itemPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = ThemeValues.colors.paletteColor24,
            style = if (selected) ThemeValues.typography.selectedTitleStyle else ThemeValues.typography.titleStyle
        )

        if (hasIcon) {
            // The icon is a fixed 20dp, and its tint follows the selected flag.
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(ScoreResources.Drawables.menuSelectIcon),
                contentDescription = "",
                tint = if (selected) ThemeValues.colors.paletteColor70 else ThemeValues.colors.paletteColor83,
            )
        }
    }
}

@Preview
@Composable
fun MenuSelectItemPreview() {
    // selected keeps its default of false, so the preview only shows the unselected style.
    MenuSelectItem(
        modifier = Modifier,
        title = "Menu Item",
        hasIcon = true
    )
}
