/*
 * Collects the view model's UI event flow only while the lifecycle owner is at least STARTED and
 * passes each event to a UiEventCollector. Dropping below STARTED stops collection, and it
 * restarts when STARTED is reached again.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel

internal class StartedFlowCollector(
    private val activity: MomentsPlayerView
) : suspend () -> Unit {
    override suspend fun invoke() {
        (activity.viewModel as MomentsPlayerViewModel).uiEventFlow.flowWithLifecycle(
            lifecycle = activity.lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).collect(UiEventCollector(activity))
    }
}
