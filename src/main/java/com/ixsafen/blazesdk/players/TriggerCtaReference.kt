/*
 * Implements a four-argument function type so the wrapper can be passed wherever such a lambda is
 * expected, returning the delegate's Boolean answer unchanged.
 */
package com.ixsafen.blazesdk.players

import com.ixsafen.blazesdk.delegates.BlazePlayerSourceDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeCTAActionType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType

/** Forwards CTA-trigger calls to the given [BlazePlayerSourceDelegate]. */
internal class TriggerCtaReference(
    private val delegate: BlazePlayerSourceDelegate,
) : (
    BlazePlayerType,
    String?,
    BlazeCTAActionType,
    String,
) -> Boolean {
    /**
     * Arguments pass through in order; itemId may be null.
     */
    override fun invoke(
        playerType: BlazePlayerType,
        itemId: String?,
        ctaType: BlazeCTAActionType,
        value: String,
    ): Boolean = delegate.onTriggerCTA(playerType, itemId, ctaType, value)
}
