/*
 * Maps one StyledSwitchColors object onto Material3 Switch colours, so callers theme the switch
 * without touching SwitchDefaults. The checked state and the change callback pass straight
 * through.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The results components' switch: a material switch drawn in the given [colors]; the tick colour
 * is the icon colour inside the thumb.
 */
@Composable
fun StyledSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: StyledSwitchColors,
    modifier: Modifier = Modifier,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.checkedThumbColor,
            checkedTrackColor = colors.checkedTrackColor,
            checkedBorderColor = colors.checkedBorderColor,
            checkedIconColor = colors.checkedTickColor,
            uncheckedThumbColor = colors.uncheckedThumbColor,
            uncheckedTrackColor = colors.uncheckedTrackColor,
            uncheckedBorderColor = colors.uncheckedBorderColor,
            uncheckedIconColor = colors.uncheckedTickColor,
        ),
    )
}
