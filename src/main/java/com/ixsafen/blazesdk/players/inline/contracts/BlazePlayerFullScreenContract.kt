/*
 * Declares a single main-thread call that asks a player to enter full screen.
 */
package com.ixsafen.blazesdk.players.inline.contracts

import androidx.annotation.Keep
import androidx.annotation.MainThread

@Keep
public interface BlazePlayerFullScreenContract {
    @MainThread
    @Keep
    public fun enterFullScreen()
}
