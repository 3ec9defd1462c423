/*
 * Renders a toast from its text, type and display type. The type selects a pair of container and
 * content colours from the Material colour scheme, and the display type selects the layout.
 */
package com.android.componentscore.base.floating

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.coreui.model.DisplayType
import com.android.coreui.model.ToastType

/**
 * Draws a toast with [text]; an error toast uses the error colours, any other the inverse surface.
 * [displayType] has only the default layout: a full-width bar with rounded corners.
 */
@Composable
fun showToast(
    text: String,
    toastType: ToastType,
    displayType: DisplayType,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    // This when is an expression, so it must cover every ToastType; adding a type means choosing
    // its colour pair here.
    val (container, content) = when (toastType) {
        ToastType.ErrorToastStyle -> colors.error to colors.onError
        ToastType.InfoType -> colors.inverseSurface to colors.inverseOnSurface
    }
    when (displayType) {
        // The padding comes after fillMaxWidth, so it acts as a 16 dp margin around the surface
        // and not as space inside it. The corners are rounded at 8 dp.
        DisplayType.Default -> Surface(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            color = container,
            contentColor = content,
        ) {
            // The text takes its colour from the Surface's contentColor, so it needs no colour of
            // its own.
            Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        }
    }
}
