/*
 * Routes data-load start, completion and failure events, plus player events, to the delegates
 * looked up by broadcaster id, and always posts the delegate call to the main thread. Completion
 * and failure share one path: it builds a BlazeResult, then either dispatches it or, when no
 * delegate is registered, parks it under the id. A widget that registers later calls
 * handleUnhandledEvents to receive the parked completion. Load-start events that find no delegate
 * are dropped, not kept.
 */
package com.ixsafen.blazesdk.players

import android.content.Context
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.dispatchOnMain
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import com.ixsafen.blazesdk.shared.results.ErrorReason
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands the repositories' data-load events to the widget delegate registered for the broadcaster (a widget or
 * player id), on the main thread. A completion that found no delegate is kept for [handleUnhandledEvents].
 */
internal object BlazePlayerEventDispatcher {

    /** The delegate of each broadcaster, registered by the widget that loads under that id. */
    val widgetDelegates = ConcurrentHashMap<String, BlazeWidgetDelegate>()

    /**
     * Holds at most one pending completion per broadcaster id; a newer one overwrites the older.
     */
    private val unhandled = ConcurrentHashMap<String, (BlazeWidgetDelegate) -> Unit>()

    /** Hands [delegate] the last completion broadcast under [broadcasterId] while it had no delegate. */
    fun handleUnhandledEvents(broadcasterId: String, delegate: BlazeWidgetDelegate?, errorDomain: ErrorDomain, context: Context) {
        // The entry is removed even when delegate is null, so a parked completion is delivered at
        // most once and a null delegate discards it.
        val event = unhandled.remove(broadcasterId) ?: return
        if (delegate != null) BlazeSDK.dispatchOnMain { event(delegate) }
    }

    /** A player's event to the delegate of the widget that opened it. */
    fun dispatch(delegate: BlazeWidgetDelegate?, playerType: BlazePlayerType, playerEvent: BlazePlayerEvent, playerUniqueId: String) {
        delegate ?: return
        BlazeSDK.dispatchOnMain { delegate.onPlayerEventTriggered(playerType, playerUniqueId, playerEvent) }
    }

    fun globalBroadcastDataLoadStarted(
        broadcasterId: String,
        dataSourceStringRepresentation: String,
        playerType: BlazePlayerType,
        clientSourceId: String?,
    ) {
        // A start with no registered delegate is dropped and never replayed later.
        val delegate = widgetDelegates[broadcasterId] ?: return
        BlazeSDK.dispatchOnMain { delegate.onDataLoadStarted(playerType, clientSourceId) }
    }

    /** A load that ended with content; [reason] flags one that found none. */
    fun globalBroadcastDataLoadCompleted(
        broadcasterId: String,
        dataSourceStringRepresentation: String,
        playerType: BlazePlayerType,
        streamCount: Int,
        clientSourceId: String?,
        reason: ErrorReason?,
    ) {
        // A null reason means success. Otherwise the load ended with no content, which is reported
        // as a WIDGET-domain error that names the data source.
        val result = if (reason == null) {
            BlazeResult.Success(Unit)
        } else {
            BlazeResult.Error(ErrorDomain.WIDGET, reason, "No content for $dataSourceStringRepresentation")
        }
        complete(broadcasterId, playerType, streamCount, clientSourceId, result)
    }

    fun globalBroadcastDataLoadFailed(
        broadcasterId: String,
        dataSourceStringRepresentation: String,
        playerType: BlazePlayerType,
        streamCount: Int,
        clientSourceId: String?,
        reason: ErrorReason,
        error: String?,
    ) {
        complete(broadcasterId, playerType, streamCount, clientSourceId, BlazeResult.Error(ErrorDomain.WIDGET, reason, error))
    }

    private fun complete(
        broadcasterId: String,
        playerType: BlazePlayerType,
        streamCount: Int,
        clientSourceId: String?,
        result: BlazeResult<Unit>,
    ) {
        // The call is wrapped in a closure so the same call can run now or later against whichever
        // delegate is present at that time.
        val event: (BlazeWidgetDelegate) -> Unit = { it.onDataLoadComplete(playerType, clientSourceId, streamCount, result) }
        // With no delegate the closure is stored for handleUnhandledEvents and nothing is
        // dispatched now.
        val delegate = widgetDelegates[broadcasterId] ?: return unhandled.set(broadcasterId, event)
        BlazeSDK.dispatchOnMain { event(delegate) }
    }
}
