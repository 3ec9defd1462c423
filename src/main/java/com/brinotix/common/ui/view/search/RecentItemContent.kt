/*
 * Draws the header row of a recent-search section: a title on the left and a clear label on the
 * right that calls onClear when tapped. The class is itself a composable function of
 * LazyItemScope, so an instance can be handed over directly as lazy-list item content. Its invoke
 * only forwards to renderItem.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.theme.ThemeDimens
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles
import com.android.translations.translatedString

internal class RecentItemContent(
    private val themeDimens: ThemeDimens,
    private val typography: TypographyStyles,
    private val colors: OlympicColors,
    private val onClear: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        renderItem(scope)
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(bottom = themeDimens.spacing),
        ) {
            Text(
                text = translatedString("search_recent_title"),
                style = typography.titleStyle,
                color = colors.titleText,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = translatedString("search_recent_clear_button_title"),
                color = colors.actionText,
                style = typography.actionLabel(),
                modifier = Modifier.clickable { onClear() },
            )
        }
    }
}
