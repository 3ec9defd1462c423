/*
 * Draws only the first MRH item and reports its measured height back to the caller through a
 * callback, so a sibling can match it. A helper modifier adds end spacing after a row's first
 * item, but only when that item exists and the caller's condition holds.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.thenIf
import com.android.coreui.modelnew.items.MrhItem
import com.android.coreui.modelnew.sections.MRHSection
import com.android.theme.ThemeValues

/**
 * The first MRH item alone, drawn by the view provider like a carousel item; its measured height
 * goes to [setMeasuredWidth] so that the banner beside it can take the same height. Without items
 * nothing is drawn.
 */
@Composable
fun SingleRowMRHItem(
    modifier: Modifier,
    items: List<MrhItem>,
    section: MRHSection,
    setMeasuredWidth: (Dp) -> Unit,
) {
    // Only the first item is drawn and the rest of the list is ignored. An empty list returns
    // before anything is composed.
    val item = items.firstOrNull() ?: return
    val density = LocalDensity.current
    // onSizeChanged reports pixels, which are turned into dp with the current density: 600px at
    // density 2 gives 300dp. The height is what goes to setMeasuredWidth, and the item is given a
    // null listener.
    LocalViewProvider.current.provideItem(
        modifier.onSizeChanged { with(density) { setMeasuredWidth(it.height.toDp()) } },
        item,
        section,
        false,
        null,
    )()
}

/**
 * Spaces the first item of a row from what follows it: the end spacing applies only when there
 * is a first [item] and [condition] holds.
 */
@Composable
fun Modifier.thenIfFirst(item: MrhItem?, condition: Boolean): Modifier {
    // The spacing is read from the theme, which is why this modifier is composable.
    val spacing = ThemeValues.dimension.spacingDefault
    return thenIf(item != null && condition) { padding(end = spacing) }
}
