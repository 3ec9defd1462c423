package com.brinotix.componentsgames.items

import androidx.compose.runtime.Composable
import com.android.componentscore.base.elements.ItemOverlay
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState

/**
 * Themed wrapper over ItemOverlay: index is the icon's drawable id.
 */
@Composable
fun GamesItemOverlay(index: Int, text: String? = null, hazeState: HazeState) {
    val backgroundColor = ThemeValues.colors.olympicColor70
    val textColor = ThemeValues.colors.olympicColor24

    ItemOverlay(
        iconRes = index,
        text = text,
        hazeState = hazeState,
        textColor = textColor,
        iconTint = textColor,
        backgroundColor = backgroundColor,
    )
}

/**
 * The games overlay for an item's overlay icon name (see overlayIcon); an icon name the theme does
 * not know draws nothing.
 */
@Composable
fun drawItemOverlay(icon: String, text: String? = null, hazeState: HazeState) {
    val iconRes = ThemeValues.icons.getImageResourceForCode(icon, false)?.first ?: return
    GamesItemOverlay(index = iconRes, text = text, hazeState = hazeState)
}
