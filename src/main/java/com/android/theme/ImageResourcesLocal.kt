/*
 * Composition local for image resources. It falls back to a fresh StyledImagesData when no
 * provider is present, instead of throwing.
 */
package com.android.theme

import androidx.compose.runtime.staticCompositionLocalOf

val localImageResources = staticCompositionLocalOf<ImageResources> {
    createDefaultImageResources()
}

private fun createDefaultImageResources(): ImageResources {
    return StyledImagesData()
}
