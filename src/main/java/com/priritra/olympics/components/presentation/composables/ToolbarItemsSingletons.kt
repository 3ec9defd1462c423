/*
 * Holds one stored composable that stacks two toolbar rows. Each row has a calendar selector
 * beside a filter button. The rows differ only in whether the button is shown as active. The date
 * text is fixed and every click handler is empty, so the layout shows both button states but
 * reacts to nothing.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.vocabulary.UiLabelKey

internal object ToolbarItemsSingletons {
    /**
     * The lambda is held as a val in an object, so one instance is created and shared by every
     * caller.
     */
    val ToolbarItemsLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two padding calls add 8dp above and below and 12dp at each side. spacedBy puts
            // an 8dp gap between the selector and the button.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the selector all the width left after the button and the gap.
                // On a 360dp screen that is 360 minus 24 minus 8, minus the button's width.
                CalendarSelector(
                    modifier = Modifier.weight(1f),
                    text = "9 February",
                    onClick = {}
                )
                // This button is active. The matching button in the second row is not.
                FilterButton(
                    label = UiLabelKey.LABEL_FILTERS_TITLE,
                    isActive = true,
                    onClick = {}
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CalendarSelector(
                    modifier = Modifier.weight(1f),
                    text = "9 February",
                    onClick = {}
                )
                FilterButton(
                    label = UiLabelKey.LABEL_FILTERS_TITLE,
                    isActive = false,
                    onClick = {}
                )
            }
        }
    }
}
