/*
 * Lets a fixed label be passed wherever lazy-list item content is expected. The LazyItemScope
 * argument is accepted but never read, so the item's look depends only on the label and the theme.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.android.theme.ThemeValues

internal class TrackHeaderItem(private val label: String) : @Composable (LazyItemScope) -> Unit {
    /**
     * Renders a track header item as centered full-width text
     */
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
