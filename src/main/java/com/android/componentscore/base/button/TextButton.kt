/*
 * Lays out a local icon and then a title in one row, both in the theme's action text color, with a
 * small fixed gap between them.
 */
package com.android.componentscore.base.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.images.LocalIcon
import com.android.theme.ThemeValues

@Composable
fun TextButton(
    modifier: Modifier,
    icon: String,
    title: String
){
    // No click handling is set here, so any tap behaviour must come through the passed modifier.
    Row(
        modifier          = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.smallSpacing)
    ) {
        LocalIcon(iconLocal = icon, tint = ThemeValues.colors.textAction)
        Text(
            text     = title,
            style    = ThemeValues.typography.actionLabel(),
            color    = ThemeValues.colors.textAction
        )
    }
}
