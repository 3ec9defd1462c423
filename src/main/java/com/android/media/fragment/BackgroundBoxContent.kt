/*
 * Draws a box that fills all the space its parent allows and paints that whole area with the given
 * brush, adding no content.
 */
package com.android.media.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

@Composable
internal fun BackgroundBoxContent(
    brush: Brush,
) {
    Box(Modifier.fillMaxSize().background(brush))
}
