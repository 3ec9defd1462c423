/*
 * Ties the inline player container to its host lifecycle. On each resume it lets the container
 * resume, hooks the container's delegates to player events under the container error domain, and
 * then registers the container's broadcast receivers.
 */
package com.ixsafen.blazesdk.players.inline

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.shared.results.ErrorDomain

internal class ContainerLifecycleObserver(
    private val container: BlazeBaseInlinePlayerContainer,
    private val context: Context
) : DefaultLifecycleObserver {
    /**
     * Adds nothing to the default destroy handling.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        container.onLifecycleResume(context)

        BlazePlayerEventDispatcher.dispatchPlayerEvents(
            broadcasterId = container.getBroadcasterId(),
            errorDomain = ErrorDomain.CONTAINER,
            blazePlayerDelegate = container.playerDelegate,
            viewDelegate = container.internalPlayerEventHandler,
            context = context
        )

        container.registerBroadcastReceivers(context)
    }
}
