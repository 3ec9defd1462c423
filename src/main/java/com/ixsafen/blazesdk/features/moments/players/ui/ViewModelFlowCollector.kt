/*
 * Collects the view model's blocked-users flow into BlockUserVisibilityHandler. collectLatest
 * drops an unfinished handling when a newer blocked-users value is emitted.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun ViewModelFlowCollector(
    owner: MomentsPlayerView
): suspend CoroutineScope.() -> Unit = {
    val flow = (owner.viewModel as MomentsPlayerViewModel).blockedUsers
    val collector = BlockUserVisibilityHandler(owner)
    flow.collectLatest(collector)
}
