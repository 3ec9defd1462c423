/*
 * Maps a string key to a drawable resource id, choosing the dark or light variant from isDark, and
 * returns null for any key it does not recognise.
 */
package com.android.componentscore.common

import com.android.componentscore.ScoreResources

fun String.resolveBarIcon(isDark: Boolean, isTablet: Boolean = false): Int? {
    // Matching is exact and case-sensitive, so a key that differs only in case or spacing falls
    // through to null.
    return when (this) {
        "top-navigation-bar-f2f-logo" -> if (isDark) ScoreResources.Drawables.topNavigationBarLogoDark
        else ScoreResources.Drawables.topNavigationBarLogoLight

        "top-navigation-bar-background-f2f" -> if (isDark) ScoreResources.Drawables.topNavigationBarBackgroundDark
        else ScoreResources.Drawables.topNavigationBarBackgroundLight

        "clear-color" -> if (isDark) android.R.drawable.screen_background_dark_transparent
        else android.R.drawable.screen_background_light_transparent

        else -> null
    }
}
