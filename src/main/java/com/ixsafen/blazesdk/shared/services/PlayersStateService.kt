/*
 * Turned true by VideosPlayerShowNotifier and, with a private setter, never set back to false.
 */
package com.ixsafen.blazesdk.shared.services

/** Whether one of the SDK's players has been opened. */
internal object PlayersStateService {
    var isPlayerOpened = false
        private set

    fun onPlayerOpened() {
        isPlayerOpened = true
    }
}
