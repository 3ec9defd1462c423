package com.ixsafen.blazesdk.players.contracts

import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.ixsafen.blazesdk.players.inline.contracts.BlazePlayerControllerContract

/**
 * Interface defining the contract for managing and controlling an inline Blaze player.
 * This interface extends [BlazePlayerControllerContract], inheriting common playback controls.
 */
@Keep
interface BlazeInlinePlayerContract : BlazePlayerControllerContract {

    /**
     * Embeds the player's placeholder into the designated container.
     */
    @Keep
    @MainThread
    fun embedPlaceholder()

    /**
     * Embeds the actual player UI into the designated container and optionally starts playback.
     *
     * @param shouldAutoPlayOnStart If `true`, the player will automatically start playback when embedded.
     */
    @Keep
    @MainThread
    fun embedPlayer(shouldAutoPlayOnStart: Boolean)

    /**
     * Disposes of the player's UI from the container.
     */
    @Keep
    @MainThread
    fun disposeContainer()

    /**
     * Resets the player UI to its placeholder state.
     */
    @Keep
    @MainThread
    fun resetToPlaceholder()
}
