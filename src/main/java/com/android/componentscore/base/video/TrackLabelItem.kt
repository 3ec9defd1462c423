/*
 * Lazy-list item content that shows a fixed label as full-width centered text in the theme's
 * olympicColor79. It draws the same way as TrackHeaderItem and ignores its LazyItemScope.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.android.theme.ThemeValues

internal class TrackLabelItem(private val label: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeValues.colors.olympicColor79,
            textAlign = TextAlign.Center
        )
    }
}
