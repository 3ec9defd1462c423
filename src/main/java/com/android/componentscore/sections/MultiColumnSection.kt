/*
 * Arranges a section into a grid of equal-width cells by splitting its items into row chunks and
 * giving each cell the same weight. Each row is padded out with empty cells so that all rows share
 * one column grid. Items are composed eagerly by the view provider.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * The section's items in rows of [numberOfColumns] equal cells, each drawn by the view provider;
 * a short last row keeps its cells at the same width.
 */
@Composable
fun MultiColumnSection(
    modifier: Modifier,
    numberOfColumns: Int,
    model: SectionModel,
    listener: NavigationListener?,
) {
    val viewProvider = LocalViewProvider.current
    val spacing = ThemeValues.dimension.itemSpacing
    // The count is raised to at least 1, because chunked rejects a size of zero.
    val columns = numberOfColumns.coerceAtLeast(1)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeValues.dimension.sectionHorizontalPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Seven items in three columns give rows of 3, 3 and 1, and an empty list draws no rows at
        // all.
        model.items.chunked(columns).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                row.forEach { item ->
                    Box(modifier = Modifier.weight(1f)) {
                        viewProvider.provideItem(Modifier, item, model, false, listener)()
                    }
                }
                // Empty weighted boxes fill out a short row (two of them in the 3, 3, 1 case), so
                // its single item stays a third of the width.
                repeat(columns - row.size) { Box(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
