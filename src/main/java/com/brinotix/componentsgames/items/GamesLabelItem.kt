package com.brinotix.componentsgames.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.componentscore.items.labelItem
import com.android.coreui.model.ItemLabel
import com.android.theme.ThemeValues

/**
 * Passes the label type through and picks its text colour from the theme.
 */
@Composable
fun GamesLabelItem(type: ItemLabel) {
    labelItem(
        type = type,
        textColor = type.textColor,
    )
}

/**
 * Highlighted labels get their own colour; Standard and Secondary share one, so adding an
 * ItemLabel value forces a choice here.
 */
private val ItemLabel.textColor: Color
    @Composable
    get() = when (this) {
        ItemLabel.Highlighted -> ThemeValues.getColors().olympicColor72()
        ItemLabel.Standard,
        ItemLabel.Secondary,
        -> ThemeValues.getColors().olympicColor47()
    }
