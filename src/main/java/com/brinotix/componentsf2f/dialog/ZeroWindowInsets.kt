package com.brinotix.componentsf2f.dialog

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/**
 * ZeroWindowInsets provides a singleton that returns `WindowInsets` with zero values.
 */
internal object ZeroWindowInsets : @Composable () -> WindowInsets {
    /**
     * Returns a `WindowInsets` object with all values set to zero.
     *
     * @return A `WindowInsets` object with all values set to zero.
     */
    @Composable
    override operator fun invoke(): WindowInsets {
        // All four sides are 0, so content laid out with these insets is not padded for system
        // bars.
        val insets = WindowInsets(0, 0, 0, 0)
        return insets
    }
}
