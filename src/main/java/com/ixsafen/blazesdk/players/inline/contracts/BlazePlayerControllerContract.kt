/*
 * Declares the main-thread calls a host makes on an inline player: resume, pause, volume change,
 * and blocking or unblocking interaction.
 */
package com.ixsafen.blazesdk.players.inline.contracts

import androidx.annotation.Keep
import androidx.annotation.MainThread

@Keep
public interface BlazePlayerControllerContract {
    @MainThread
    @Keep
    public fun resumePlayer()

    @MainThread
    @Keep
    public fun pausePlayer()

    @MainThread
    @Keep
    public fun onVolumeChanged()

    @MainThread
    @Keep
    public fun unblockInteraction()

    @MainThread
    @Keep
    public fun blockInteraction()
}
