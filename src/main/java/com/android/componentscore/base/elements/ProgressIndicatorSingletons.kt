/*
 * Holds one shared composable lambda that draws a fixed sample progress bar, 100 by 6 dp at
 * percentage 50, using two colors.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicatorSingletons {
    /**
     * As a property of an object, the lambda is created once on first access and reused by every
     * caller.
     */
    val progressIndicatorContent: @Composable () -> Unit = {
        Box {
            drawProgressIndicator(
                Modifier.height(6.dp).width(100.dp),
                percentage = 50f,
                color = listOf(Color(0xFF01647C), Color(0xFF29C9B1))
            )
        }
    }
}
