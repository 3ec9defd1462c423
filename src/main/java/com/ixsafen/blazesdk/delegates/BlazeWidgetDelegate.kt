/*
 * Every method has an empty default body in the interface, so an implementer may override none of
 * them. Loading is reported as a start and a completion, both carrying playerType and a possibly
 * null sourceId.
 */
package com.ixsafen.blazesdk.delegates

import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.results.BlazeResult

/**
 * A widget's hooks; the app overrides the ones it needs.
 */
interface BlazeWidgetDelegate {
    fun onDataLoadStarted(playerType: BlazePlayerType, sourceId: String?) {}

    fun onDataLoadComplete(
        playerType: BlazePlayerType,
        sourceId: String?,
        itemsCount: Int,
        result: BlazeResult<Unit>,
    ) {}

    /** A player opened from the widget tells what it plays (a story started, …). */
    fun onPlayerEventTriggered(playerType: BlazePlayerType, playerId: String, event: BlazePlayerEvent) {}
}
