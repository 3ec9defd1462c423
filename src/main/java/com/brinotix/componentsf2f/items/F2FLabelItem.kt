/*
 * Renders a LabelItem whose text colour is picked from the theme according to the label type.
 */
package com.brinotix.componentsf2f.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.componentscore.items.LabelItem
import com.android.coreui.model.ItemLabel
import com.android.theme.ThemeValues

@Composable
fun F2FLabelItem(type: ItemLabel) {
    LabelItem(type = type, textColor = getTextColor(type))
}

@Composable
private fun getTextColor(type: ItemLabel): Color {
    // Because this when is used as an expression it must cover every ItemLabel case, so a new case
    // needs a colour here before this compiles.
    return when(type) {
        ItemLabel.Primary -> ThemeValues.colors.primaryLabelText
        ItemLabel.Secondary -> ThemeValues.colors.secondaryLabelText
        ItemLabel.Tertiary -> ThemeValues.colors.tertiaryLabelText
    }
}
