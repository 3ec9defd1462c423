/*
 * Builds a suspend block that repeats ViewModelFlowCollector whenever the owner reaches the
 * STARTED lifecycle state.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

fun LifecycleStartCollector(owner: MomentsPlayerView): suspend () -> Unit = {
    owner.repeatWhenLifecycle(Lifecycle.State.STARTED, ViewModelFlowCollector(owner))
}
