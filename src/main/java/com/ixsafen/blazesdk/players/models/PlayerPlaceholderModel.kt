/*
 * Holds a placeholder's loading block and its load state; PlaceholderLoader moves the state from
 * Pending to Idle while loading, then to Loaded.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

internal data class PlayerPlaceholderModel(
    val shouldHideUntilLoaded: Boolean,
    val loadingBlock: (
        videoExtraInfo: BlazeContentExtraInfo,
        onLoaded: (BlazePlayableItem) -> Unit,
    ) -> Unit,
) {
    sealed class PlaceholderState {
        object Pending : PlaceholderState()
        object Idle : PlaceholderState()
        data class Loaded(val playable: BlazePlayableItem?) : PlaceholderState()
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var state: PlaceholderState = PlaceholderState.Pending
}
