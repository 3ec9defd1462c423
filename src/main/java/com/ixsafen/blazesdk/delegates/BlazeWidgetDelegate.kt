package com.ixsafen.blazesdk.delegates

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.results.BlazeResult

/**
 * A widget's hooks; the app overrides the ones it needs.
 */
interface BlazeWidgetDelegate {
    fun onDataLoadStarted(playerType: BlazePlayerType, sourceId: String?) {}

    fun onDataLoadComplete(
        playerType: BlazePlayerType,
        sourceId: String?,
        itemsCount: Int,
        result: BlazeResult<Unit>,
    ) {}
}
