/*
 * Draws a modal element's body inside the caller's column; the caller supplies the content and
 * owns the closed flag. When the modal condition is closable, a right-aligned close icon sits on
 * top, and tapping it sets the shared MutableState to true, leaving the caller that reads it to
 * hide the modal. Below, the content sits in a full-width padded box that scrolls vertically, so
 * tall content stays inside the card.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tech.talvodor.engage.network.responses.EngageElementModalCondition

// Card body of a modal element: optional close row above the scrollable content.
@Composable
internal fun ColumnScope.ElementModalContent(
    condition: EngageElementModalCondition,
    closedState: MutableState<Boolean>,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close row exists only when condition.value.closable is true; otherwise nothing here
        // can set the closed flag.
        if (condition.value.closable) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { setClosedFlag(closedState) }
                )
            }
        }
        // verticalScroll comes after padding, so the 16 dp inset stays fixed around the scrolling
        // content instead of scrolling with it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) { content.invoke() }
    }
}

/**
 * Only ever writes true; nothing in this file resets the flag to false, so reopening is left to
 * the state's owner.
 */
private fun setClosedFlag(closedState: MutableState<Boolean>) {
    closedState.value = true
}
