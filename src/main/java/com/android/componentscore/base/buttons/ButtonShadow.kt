/*
 * Adds a shadow under a button only while it is enabled. Both the ambient and the spot light use
 * the theme's shadow colour, and the shape uses the theme's button corner radius, so the shadow
 * follows the button's rounded outline.
 */
package com.android.componentscore.base.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues

/**
 * The shadow under an enabled button, in the theme's shadow colour and the button's shape; a
 * disabled button lies flat. No file in the tree declares it; written from its caller (the update
 * password screen), the elevation is not confirmed by any source.
 */
@Composable
fun Modifier.buttonShadow(enabled: Boolean): Modifier =
    if (enabled) {
        shadow(
            elevation = 4.dp,
            shape = RoundedCornerShape(ThemeValues.dimension.buttonCornerRadius),
            ambientColor = ThemeValues.colors.shadow,
            spotColor = ThemeValues.colors.shadow,
        )
    } else {
        // Returning the receiver unchanged keeps any modifiers already chained on it, so a
        // disabled button gets no shadow and nothing else is lost.
        this
    }
