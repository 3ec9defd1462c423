/*
 * Picks the light or dark look: Dark and Light are fixed, while SystemDefault follows the device
 * setting, which is read during composition.
 */
package com.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

sealed class AppMode {
    object Dark : AppMode()

    object Light : AppMode()

    object SystemDefault : AppMode()

    /**
     * These getters are Composable because isSystemInDarkTheme reads the current configuration.
     * For any mode, isDark and isLight always give opposite answers.
     */
    val isDark: Boolean
        @Composable
        get() {
            return this == Dark || (this == SystemDefault && isSystemInDarkTheme())
        }

    val isLight: Boolean
        @Composable
        get() {
            return this == Light || (this == SystemDefault && !isSystemInDarkTheme())
        }
}
