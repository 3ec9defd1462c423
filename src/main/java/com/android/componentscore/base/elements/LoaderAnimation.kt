package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues

/**
 * Base sizes of the loading animations.
 */
object DefaultAnimating {
    val DESIGN_16: Dp = 16.dp
}

/**
 * The spinning loader, drawn at the given size.
 */
@Composable
fun LoaderAnimation(size: Dp, modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = ThemeValues.colors.textColor
    )
}
