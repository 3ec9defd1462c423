/*
 * Draws a 2 dp white border in the theme's button corner radius around an element while it holds
 * focus, and adds nothing while it does not.
 */
package com.android.componentscore.base.buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues

/**
 * Outlines a button in white while it holds focus (keyboard, D-pad), so the focused one stands out.
 */
fun Modifier.focusHighlight(): Modifier = composed {
    // Inside composed each element that uses this modifier gets its own remembered flag, so
    // several buttons track their focus separately.
    var focused by remember { mutableStateOf(false) }
    val outline = if (focused) {
        Modifier.border(2.dp, Color.White, RoundedCornerShape(ThemeValues.dimension.buttonCornerRadius))
    } else {
        Modifier
    }
    // A focus change sets the flag, which recomposes this block and swaps the border in or out.
    // The listener comes first in the chain so that it watches the element this modifier is
    // attached to.
    onFocusChanged { focused = it.isFocused }.then(outline)
}
