/*
 * Starts the retry loop in the background, replays pending entry-point events, then registers the
 * SDK broadcast receiver.
 */
package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import com.ixsafen.blazesdk.utils.managers.RetryLoopLambda
import com.ixsafen.blazesdk.utils.managers.RetryManager
import kotlinx.coroutines.launch

internal object EntryPointBroadcastLambda {
    suspend operator fun invoke() {
        // The loop is launched without being awaited, so invoke continues at once.
        RetryManager.scope.launch {
            RetryLoopLambda()
        }

        val context = BlazeSDK.currActivityOrApplicationContext

        // With no context, pending events are skipped but the receiver is still registered.
        context?.let {
            BlazePlayerEventDispatcher.handleUnhandledEvents(
                "entry_points_broadcast_id",
                BlazeSDK.playerEntryPointDelegate,
                ErrorDomain.ENTRY_POINT,
                context
            )
        }

        BlazeSDK.registerBroadcastReceiver()
    }
}
