/*
 * Draws a header label inside a lazy list and can be passed where a LazyItemScope content lambda
 * is expected. The text uses the theme's label style and colour, with header top padding and label
 * bottom padding.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

internal class HeaderLabel(private val text: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope) {
        // This differs from SubHeaderLabel only in its larger headerTopPadding above the text.
        Text(
            text = text,
            modifier = Modifier.padding(
                top = ThemeValues.dimension.headerTopPadding,
                bottom = ThemeValues.dimension.labelVerticalPadding
            ),
            style = ThemeValues.typography.labelStyle(),
            color = ThemeValues.colors.labelTextColor,
        )
    }
}
