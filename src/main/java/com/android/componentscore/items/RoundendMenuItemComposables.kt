package com.android.componentscore.items

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

/**
 * Compose singletons for the [RoundedMenuItem] samples.
 */
object RoundendMenuItemComposables {

    /**
     * Row with two [RoundedMenuItem] samples that differ only in `iconLeftSide`.
     */
    val content: @Composable () -> Unit = {
        Row {
            // Left-icon variant; the empty subtitle and null rightIcon keep the two samples
            // identical apart from icon placement.
            RoundedMenuItem(
                title = "title",
                subtitle = "",
                rightIcon = null,
                iconLeftSide = true
            )
            // Same arguments with the icon moved to the right side for comparison.
            RoundedMenuItem(
                title = "title",
                subtitle = "",
                rightIcon = null,
                iconLeftSide = false
            )
        }
    }

}
