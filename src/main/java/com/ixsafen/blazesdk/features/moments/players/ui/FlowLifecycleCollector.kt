/*
 * Collects the view model's caption cues only while the owner's lifecycle is at least STARTED. It
 * hands each cue to CaptionsCollector, and collectLatest cancels an unfinished refresh when a
 * newer cue arrives.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

fun FlowLifecycleCollector(owner: MomentsPlayerView): suspend () -> Unit = {
    val flow = (owner.viewModel as MomentsPlayerViewModel).captionCues.flowWithLifecycle(
        owner.getLifecycleOwner().lifecycle
    )
    val collector = CaptionsCollector(owner)
    flow.collectLatest(collector)
}
