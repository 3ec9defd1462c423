package com.android.componentscore.base.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.android.coreui.modelnew.RemoteIconModel

/**
 * Renders a menu icon using either a local icon or a remote icon model.
 *
 * @param modifier The [Modifier] to apply to the icon.
 * @param iconLocal The name of the local icon resource to display.
 * @param tint The color to apply to the local icon as a tint.
 * @param icon The [RemoteIconModel] to display, if available.
 * @param isDark Whether to use the dark theme version of the icon. Defaults to false.
 */
@Composable
fun MenuIcon(
    modifier: Modifier,
    iconLocal: String,
    tint: Color,
    icon: RemoteIconModel?,
    isDark: Boolean = false,
) {
    // A remote model always takes precedence, and the local name plus tint are then ignored; the
    // remote icon gets no tint and no content description.
    if (icon != null) {
        RemoteIcon(
            modifier = modifier,
            icon = icon,
            isDark = isDark,
            contentDescription = null,
        )
    } else {
        LocalIcon(
            modifier = modifier,
            iconLocal = iconLocal,
            isDark = isDark,
            tint = tint,
        )
    }
}
