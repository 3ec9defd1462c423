package com.android.componentscore.base.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.RemoteIconModel
import com.android.theme.LocalAppMode

/**
 * Displays a remote icon image according to the provided [RemoteIconModel] and theme options.
 *
 * Selects the appropriate image resource (dark, light, or normal) and renders it using
 * [AsyncImageWithPlaceholder]. Supports optional color filtering and accessibility description.
 *
 * @param modifier The [Modifier] to apply to the icon. Defaults to [Modifier].
 * @param icon The [RemoteIconModel] specifying the icon resources.
 * @param isDark Whether to use the dark theme version of the icon. Defaults to false.
 * @param contentDescription Optional accessibility description.
 * @param filter Optional [ColorFilter] to apply to the image.
 */
@Composable
fun RemoteIcon(
    modifier: Modifier = Modifier,
    icon: RemoteIconModel,
    isDark: Boolean = false,
    contentDescription: String? = null,
    filter: ColorFilter? = null,
) {
    // Resolved before rendering because reading LocalAppMode must happen inside composition.
    val resource = icon.getCurrentResource(isDark)
    // When the chosen resource is null the function returns before drawing, so no placeholder is
    // shown either.
    AsyncImageWithPlaceholder(
        modifier = modifier,
        resource ?: return,
        placeholder = {
            orientation = ImageOrientation.Square
        },
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        colorFilter = filter
    )
}

/**
 * isDark takes precedence over the app mode and picks selectedIcon, not darkIcon; the app dark
 * mode is read only when isDark is false.
 */
@Composable
private fun RemoteIconModel.getCurrentResource(isDark: Boolean) = when {
    isDark -> selected
    LocalAppMode.current.isDark -> dark
    else -> light
}
