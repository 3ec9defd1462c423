/*
 * Draws a LabelItem whose text color comes from the theme by label type: Type1 gets one color,
 * while Type2, Type3 and Vod share another.
 */
package com.brinotix.componentsgames.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.componentscore.items.LabelItem
import com.android.coreui.model.ItemLabel
import com.android.theme.ThemeValues

@Composable
fun GamesLabelItem(type: ItemLabel) {
    LabelItem(
        type = type,
        textColor = type.textColor,
    )
}

/**
 * This when has no else branch, so a new label type needs its own branch here.
 */
private val ItemLabel.textColor: Color
    @Composable
    get() = when (this) {
        ItemLabel.Type1 -> ThemeValues.colors.olympicColor72
        ItemLabel.Type2,
        ItemLabel.Type3,
        ItemLabel.Vod,
        -> ThemeValues.colors.olympicColor47
    }
