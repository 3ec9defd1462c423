/*
 * Stores a bitmap record through the view model and registers it with the player registry under
 * the current entry id.
 */
package com.ixsafen.blazesdk.players.viewmodels

import android.graphics.Bitmap
import com.ixsafen.blazesdk.players.PlayerRegistryBase
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class StoreRecordCoroutine(
    private val viewModel: BasePlayerViewModel,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        try {
            // Fetching the registry first means nothing is stored when none exists; any throwable
            // goes to the SDK catcher.
            val server = viewModel.playerRegistry() ?: return
            val record = viewModel.storeRecord(bitmap) ?: return
            val id = viewModel.entryId()
            (server as PlayerRegistryBase).registerSnapshot(id, record)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }
}
