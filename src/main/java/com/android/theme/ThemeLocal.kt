package com.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Read by themed components to choose colors. Without a provider it falls back to
 * AppMode.SystemDefault.
 */
val LocalAppMode: ProvidableCompositionLocal<AppMode> = staticCompositionLocalOf { AppMode.SystemDefault }

/**
 * Overrides the app mode for content only. Nesting works, and the innermost call wins.
 */
@Composable
fun ForceAppMode(appMode: AppMode, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppMode provides appMode) { content() }
}
