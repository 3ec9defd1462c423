/*
 * Renders a TagItem where only the title comes from the caller, and its text colour and style come
 * from ThemeValues.
 */
package com.brinotix.componentsf2f.items

import androidx.compose.runtime.Composable
import com.android.componentscore.items.TagItem
import com.android.theme.ThemeValues

@Composable
fun F2FTagItem(title: String) {
    TagItem(
        title = title,
        textColor = ThemeValues.colors.tagText,
        textStyle = ThemeValues.typography.tagStyle(),
    )
}
