/*
 * Bridges Android lifecycle events to composable callbacks. An observer is added to the current
 * LifecycleOwner when this enters the composition and removed when it leaves or the owner changes.
 * While it is added, it dispatches start, stop, resume and pause, and ignores other events.
 */
package com.android.componentscore.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs the given callbacks on the lifecycle events of the current lifecycle owner while this is in
 * the composition; [onDispose] runs when it leaves the composition.
 */
@Composable
fun LifecycleEffect(
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onDispose: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer, created once per owner, always call the latest
    // lambdas passed in, without being registered again on every recomposition.
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnStop by rememberUpdatedState(onStop)
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnPause by rememberUpdatedState(onPause)
    val currentOnDispose by rememberUpdatedState(onDispose)

    // Keyed on the owner: if LocalLifecycleOwner changes, the old observer is removed and
    // onDispose runs before a new observer is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> currentOnStart()
                Lifecycle.Event.ON_STOP -> currentOnStop()
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                Lifecycle.Event.ON_PAUSE -> currentOnPause()
                else -> Unit
            }
        }
        // Adding an observer replays the events up to the owner's current state, so a screen that
        // is already resumed gets ON_START and then ON_RESUME straight away.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Runs after the observer is removed, so no further lifecycle callback can arrive
            // after onDispose.
            currentOnDispose()
        }
    }
}
