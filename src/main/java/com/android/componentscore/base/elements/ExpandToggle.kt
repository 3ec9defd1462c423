/*
 * Picks one of two icon slots from isExpanded, inside a Box that carries the caller's modifier.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [expandedIcon] while the text is expanded and [collapsedIcon] otherwise; the click that
 * toggles it comes with [modifier].
 */
@Composable
fun ExpandToggle(
    modifier: Modifier,
    expandedIcon: @Composable (Modifier) -> Unit,
    collapsedIcon: @Composable (Modifier) -> Unit,
    isExpanded: Boolean,
) {
    Box(modifier) {
        // Each slot gets a fresh Modifier, so the click, size and padding must come through the
        // outer modifier and not through the icons.
        if (isExpanded) expandedIcon(Modifier) else collapsedIcon(Modifier)
    }
}
