/*
 * Draws a sub-header label inside a lazy list as a LazyItemScope content callable. It uses the
 * theme's label style and colour, like HeaderLabel.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

internal class SubHeaderLabel(private val text: String) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItem: LazyItemScope) {
        // Top and bottom both use labelVerticalPadding, so the text sits closer to the rows above
        // it than a HeaderLabel does.
        Text(
            text = text,
            modifier = Modifier.padding(
                top = ThemeValues.dimension.labelVerticalPadding,
                bottom = ThemeValues.dimension.labelVerticalPadding
            ),
            style = ThemeValues.typography.labelStyle(),
            color = ThemeValues.colors.labelTextColor,
        )
    }
}
