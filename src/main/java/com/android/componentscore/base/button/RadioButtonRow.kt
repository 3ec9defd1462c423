/*
 * Draws a full-width labelled row for single-choice lists, where the whole row handles the tap
 * through toggleable with the radio-button role. The RadioButton only shows the selected flag. The
 * caller owns that state and must update it in onSelected for the row to change.
 */
package com.android.componentscore.base.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.android.theme.ThemeValues

/**
 * Standard row for single select selection.
 *
 * @param modifier Passed on by the view layer.
 * @param selected A row is either selected or unselected.
 * @param onSelected Called when this row has been selected.
 * @param label Description of this row.
 */
@Composable
fun RadioButtonRow (
    modifier     : Modifier   = Modifier,
    selected     : Boolean,
    onSelected   : (Boolean) -> Unit,
    label        : String
) {
    // toggleable calls onSelected with the negated current value, so tapping a selected row
    // reports false. Padding comes before toggleable, so the padded margin is outside the touch
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = ThemeValues.dimension.horizontalPadding,
                top   = ThemeValues.dimension.smallSpacing,
                end   = ThemeValues.dimension.horizontalPadding
            )
            .toggleable(
                value          = selected,
                onValueChange  = onSelected,
                role           = Role.RadioButton
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) { // start of Row scope

        // weight(1f) gives the label all width left after the radio button, so long labels wrap
        // instead of pushing the control out.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = ThemeValues.dimension.labelTopPadding),
            text     = label,
            color    = ThemeValues.colors.textPrimary,
            style    = ThemeValues.typography.bodyLabel()
        )

        // A null onClick leaves the button without its own click handling, so taps go to the row's
        // toggleable.
        RadioButton(
            selected = selected,
            onClick  = null,
            colors   = RadioButtonDefaults.colors(
                selectedColor   = ThemeValues.colors.selectedControl,
                unselectedColor = ThemeValues.colors.unselectedControl
            )
        )
    }
}
