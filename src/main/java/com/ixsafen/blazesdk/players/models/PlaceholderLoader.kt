/*
 * Starts a placeholder's loading block only while its state is Pending, then reports the loaded
 * item through onLoaded on the main thread.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.extentions.dispatchOnMain
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class PlaceholderLoader(
    private val placeholder: PlayerPlaceholderModel,
    private val info: BlazeContentExtraInfo,
    private val onLoaded: (BlazePlayableItem) -> Unit,
) {
    fun load() {
        if (placeholder.state == PlayerPlaceholderModel.PlaceholderState.Pending) {
            // Set before loading so that further load calls skip the block until the state is
            // Pending again.
            placeholder.state = PlayerPlaceholderModel.PlaceholderState.Idle

            placeholder.loadingBlock(info) { blazePlayableItem ->
                dispatchLoaded(placeholder, onLoaded, blazePlayableItem)
            }
        }
    }

    companion object {
        private fun dispatchLoaded(
            placeholder: PlayerPlaceholderModel,
            onLoaded: (BlazePlayableItem) -> Unit,
            blazePlayableItem: BlazePlayableItem,
        ) {
            BlazeSDK.dispatchOnMain {
                // Set before onLoaded runs, so the callback already sees the Loaded state.
                placeholder.state = PlayerPlaceholderModel.PlaceholderState.Loaded(blazePlayableItem)
                onLoaded(blazePlayableItem)
            }
        }
    }
}
