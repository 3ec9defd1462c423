/*
 * Exposes the ViewProvider to composables, falling back to DefaultViewProvider when nothing is
 * provided.
 */
package com.android.componentscore.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local: replacing the provided value recomposes the whole subtree under the provider.
 */
val LocalViewProvider: ProvidableCompositionLocal<ViewProvider> =
    staticCompositionLocalOf<ViewProvider> { createDefaultViewProvider() }

private fun createDefaultViewProvider(): ViewProvider {
    return DefaultViewProvider()
}
