/*
 * Shows a centred loading animation in a full-width row with vertical spacing, sized to sit inside
 * a list instead of over the screen.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.elements.DefaultAnimating
import com.android.componentscore.base.elements.LoaderAnimation
import com.android.theme.ThemeValues

/** The loader at the end of the search results, without the full-screen overlay of Loader. */
@Composable
fun LoaderMoreItems(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = ThemeValues.dimension.itemSpacing),
        contentAlignment = Alignment.Center,
    ) {
        // Scales the DESIGN_16 size by 1.5, making the animation half again as large as that size.
        LoaderAnimation(DefaultAnimating.DESIGN_16 * 1.5f)
    }
}
