/*
 * Builds a suspend block that runs PageStateCollector through the owner's repeatWhenLifecycle at
 * the STARTED state.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

fun LifecycleStartedLauncher(owner: MomentsPlayerView): suspend () -> Unit = {
    val handler = PageStateCollector(owner)
    owner.repeatWhenLifecycle(Lifecycle.State.STARTED, handler)
}
