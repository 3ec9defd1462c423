/*
 * Returns a callback that fires the nearest back-press dispatcher, or does nothing without one; it
 * is remembered per dispatcher.
 */
package com.android.componentscore.base.behaviour

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBackClickTrigger(): () -> Unit {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    return remember(dispatcher) {
        {
            dispatcher?.onBackPressed()
        }
    }
}
