/*
 * Draws one full-width developer menu row that shows a title on the menu background, using the
 * theme's colors, typography and spacing.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

@Composable
fun DevMenuItem(modifier: Modifier, title: String) {
    // Theme values are read once into locals that the row's modifier chain and the text both use.
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    val dimens = ThemeValues.dimension
    // The caller's modifier is applied first, and background comes before the paddings, so the
    // menu color also fills the padded area around the text.
    Row(
        modifier
            .background(colors.menuBackground)
            .fillMaxWidth()
            .padding(vertical = dimens.itemVerticalSpacing())
            .padding(horizontal = dimens.horizontalSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With only one child, SpaceBetween puts the text at the start of the row.
        Text(
            modifier = Modifier,
            text = title,
            style = typography.menuItemStyle(),
            color = colors.primaryText,
        )
    }
}
