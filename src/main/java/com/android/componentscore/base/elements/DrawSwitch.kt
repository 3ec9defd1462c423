/*
 * Draws a switch that only displays a state, in the theme's selected and unselected control
 * colours for the checked and unchecked track.
 */
package com.android.componentscore.base.elements

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import com.android.theme.ThemeValues

/**
 * The switch at the end of a selectable row. It only shows the state: the row takes the taps.
 */
@Composable
fun drawSwitch(checked: Boolean, enabled: Boolean) {
    val colors = ThemeValues.colors
    // A null onCheckedChange makes the switch non-interactive, so taps fall through to the
    // enclosing row, which must own and change the checked state.
    Switch(
        checked = checked,
        onCheckedChange = null,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = colors.selectedControl,
            uncheckedTrackColor = colors.unselectedControl,
        ),
    )
}
