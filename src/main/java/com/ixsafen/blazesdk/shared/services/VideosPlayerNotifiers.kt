/*
 * Both notifiers post their changes through dispatchOnMain. A show sets isPlayerShown and marks a
 * player opened; a hide clears isPlayerShown.
 */
package com.ixsafen.blazesdk.shared.services

import com.ixsafen.blazesdk.extentions.dispatchOnMain
import com.ixsafen.blazesdk.shared.BlazeSDK

/** Marks, on the main thread, that the videos player is about to replace what it showed. */
internal object VideosPlayerHideNotifier {
    /**
     * True from a show notification until the next hide; only these two objects change it.
     */
    var isPlayerShown = false
        private set

    fun notifyOnMain() = BlazeSDK.dispatchOnMain { isPlayerShown = false }

    internal fun onShown() {
        isPlayerShown = true
    }
}

/** Marks, on the main thread, that the videos player is showing. */
internal object VideosPlayerShowNotifier {
    fun notifyOnMain() = BlazeSDK.dispatchOnMain {
        VideosPlayerHideNotifier.onShown()
        PlayersStateService.onPlayerOpened()
    }
}
