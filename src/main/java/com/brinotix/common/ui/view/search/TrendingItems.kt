/*
 * Lists trending search titles as tappable text in a column, spaced by the theme's small spacing.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.modelnew.items.TrendingItemModel
import com.android.theme.ThemeValues

/** The trending searches; a tap on one runs onTrendingItemClick with its title as the query. */
@Composable
fun TrendingItems(
    modifier: Modifier = Modifier,
    trendingList: List<TrendingItemModel>,
    onTrendingItemClick: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall)) {
        // Every title is composed at once in a plain Column, not lazily; an empty list gives an
        // empty column.
        trendingList.forEach { item ->
            Text(
                text = item.title,
                color = ThemeValues.colors.actionText,
                style = ThemeValues.typography.labelStyle(),
                modifier = Modifier.clickable { onTrendingItemClick(item.title) },
            )
        }
    }
}
