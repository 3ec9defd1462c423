/*
 * Holds fixed visual settings for each favorites entry kind: icon size, border, shadow and icon
 * tinting. Each FavoriteItem subtype binds one of these singletons.
 */
package com.android.componentscore.items.favorites

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

sealed class ItemTemplate(
    val size: DpSize,
    val withBorder: Boolean,
    val withShadow: Boolean,
    val shouldTintIcons: Boolean
) {
    /**
     * Athlete and sport share a 46 by 46 dp square; only sport tints its icon.
     */
    object AthleteTemplate : ItemTemplate(
        size = DpSize(46.dp, 46.dp),
        withBorder = false,
        withShadow = false,
        shouldTintIcons = false
    )

    object SportTemplate : ItemTemplate(
        size = DpSize(46.dp, 46.dp),
        withBorder = false,
        withShadow = false,
        shouldTintIcons = true
    )

    /**
     * A 36 by 24 dp rectangle, a 3:2 ratio, and the only template with a border and shadow.
     */
    object NocTemplate : ItemTemplate(
        size = DpSize(36.dp, 24.dp),
        withBorder = true,
        withShadow = true,
        shouldTintIcons = false
    )
}
