/*
 * Wraps composable content in a Box that gives a text label to accessibility services and runs a
 * callback when tapped.
 */
package com.android.media.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A control of the player: [content] that takes a tap and is read out as [contentDescription].
 */
@Composable
fun ClickableTextureView(
    modifier: Modifier = Modifier,
    contentDescription: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Box only adds the two modifiers; content is laid out inside it with the default top-start
    // alignment.
    Box(
        modifier = modifier
            .semantics { this.contentDescription = contentDescription }
            .clickable(onClick = onClick),
    ) {
        content()
    }
}
