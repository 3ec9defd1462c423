/*
 * The flag only ever turns true; nothing here sets it back.
 */
package com.ixsafen.blazesdk.shared.services

/** Whether the moments player has been opened. */
internal object MomentsStateService {
    var isPlayerOpened = false
        private set

    fun onPlayerOpened() {
        isPlayerOpened = true
    }
}
