/*
 * Composition locals for the light and dark image sets. Neither has a usable default, so a
 * provider must supply each set before it is read.
 */
package com.android.theme

import androidx.compose.runtime.staticCompositionLocalOf

val localLightImages = staticCompositionLocalOf<ResourceIds> {
    createDefaultLightImages()
}

val localDarkImages = staticCompositionLocalOf<ResourceIds> {
    createDefaultDarkImages()
}

/**
 * Runs only when localLightImages is read without a provider, and it throws.
 */
private fun createDefaultLightImages(): ResourceIds {
    throw IllegalStateException("No light images provided")
}

private fun createDefaultDarkImages(): ResourceIds {
    throw IllegalStateException("No dark images provided")
}
