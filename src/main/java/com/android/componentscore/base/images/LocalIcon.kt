package com.android.componentscore.base.images

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.android.componentscore.base.manageRtlMirroring
import com.android.componentscore.common.thenIf
import com.android.theme.ThemeValues

/**
 * Renders a locally stored icon using the provided [iconLocal] name and optional parameters for
 * modifier, dark mode, and color tint. Supports RTL mirroring when applicable.
 *
 * @param modifier The [Modifier] to apply to the icon. Defaults to [Modifier].
 * @param iconLocal The name of the icon resource to display.
 * @param isDark Whether to use the dark theme version of the icon. Defaults to false.
 * @param contentDescription Optional accessibility description.
 * @param tint The color to apply to the icon as a tint.
 */
@Composable
fun LocalIcon(
    modifier: Modifier = Modifier,
    iconLocal: String?,
    isDark: Boolean = false,
    contentDescription: String? = null,
    tint: Color,
) {
    // An unknown or null icon name makes findIcon return null, and the function then returns
    // without emitting anything, so no empty icon takes up space.
    val (iconUri, mirrorEnabled) =
        ThemeValues.icons.getImageResourceForCode(iconLocal, isDark) ?: return

    // RTL mirroring is applied only when the resolved icon asks for it; other icons keep their
    // drawn direction.
    Icon(
        painterResource(iconUri),
        contentDescription,
        modifier.thenIf(mirrorEnabled) { manageRtlMirroring() },
        tint = tint,
    )
}
