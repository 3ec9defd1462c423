/*
 * Draws a TagItem with the games theme's background color, text color and tag text style. The
 * caller supplies only the title and, optionally, a modifier.
 */
package com.brinotix.componentsgames.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.items.TagItem
import com.android.theme.ThemeValues

@Composable
fun GamesTagItem(modifier: Modifier = Modifier, title: String) {
    TagItem(
        modifier = modifier,
        title = title,
        backgroundColor = ThemeValues.colors.olympicColor38,
        textColor = ThemeValues.colors.olympicColor24,
        textStyle = ThemeValues.typography.tagStyle(),
    )
}
