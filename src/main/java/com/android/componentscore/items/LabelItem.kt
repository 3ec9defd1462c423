/*
 * Renders an item label as a tag whose text is the label value in upper case, styled with the
 * label typography.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.coreui.model.ItemLabel
import com.android.theme.ThemeValues

/**
 * A content item's label: the label type's model value as a plain tag in the given text colour.
 */
@Composable
fun LabelItem(type: ItemLabel, textColor: Color) {
    // uppercase() does not depend on the locale, so the tag text stays the same whatever the
    // device language.
    TagItem(
        title = type.value.uppercase(),
        textColor = textColor,
        textStyle = ThemeValues.typography.labelStyle()
    )
}
