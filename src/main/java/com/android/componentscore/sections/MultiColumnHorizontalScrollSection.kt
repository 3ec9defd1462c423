/*
 * Sizes a horizontally scrolling row of links so that a chosen number of them exactly fill the
 * visible width between the side paddings. BoxWithConstraints supplies that width, each item gets
 * the fixed width worked out from it, and the view provider draws every link with the listener.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.ActionCollectionSection
import com.android.theme.ThemeValues

/**
 * The section's links in one row that scrolls sideways, sized so that [columnsCount] of them fill
 * the visible width. Each link is drawn by the view provider; [isTablet] is taken as the
 * provider passes it (landscape counts as tablet there).
 */
@Composable
fun MultiColumnHorizontalScrollSection(
    modifier: Modifier,
    columnsCount: Int,
    section: ActionCollectionSection,
    isTablet: Boolean,
    listener: NavigationListener?,
) {
    val viewProvider = LocalViewProvider.current
    val padding = ThemeValues.dimension.sectionHorizontalPadding
    val spacing = ThemeValues.dimension.itemSpacing
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Counts below 1 are raised to 1, so the division below never divides by zero.
        val columns = columnsCount.coerceAtLeast(1)
        // The visible width, minus both side paddings and the gaps between columns, is split
        // evenly: 360dp with 16dp padding, 8dp spacing and 3 columns gives (360 - 32 - 16) / 3 =
        // 104dp per item.
        val itemWidth = (maxWidth - padding * 2 - spacing * (columns - 1)) / columns
        LazyRow(
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // Every item gets that same fixed width, so items beyond columnsCount scroll into
            // view.
            items(section.items) { item ->
                viewProvider.provideItem(Modifier.width(itemWidth), item, section, false, listener)()
            }
        }
    }
}
