/*
 * Groups a coroutine scope with resume and pause callbacks.
 */
package com.ixsafen.blazesdk.initialization

import kotlinx.coroutines.CoroutineScope

internal class LifecycleHandlers(
    val coroutineScope: CoroutineScope,
    val onResume: () -> Unit,
    val onPause: () -> Unit
)
