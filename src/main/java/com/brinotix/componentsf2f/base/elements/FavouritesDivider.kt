/*
 * Draws a thin full-width horizontal divider in the theme's divider color, indented from the start
 * edge.
 */
package com.brinotix.componentsf2f.base.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues

@Composable
public fun FavouritesDivider() {
    // The 57.dp start padding leaves the leading part of the row without a line, and the line is
    // 0.5.dp thick.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(start = 57.dp),
        thickness = 0.5.dp,
        color = ThemeValues.colors.dividerColor
    )
}
