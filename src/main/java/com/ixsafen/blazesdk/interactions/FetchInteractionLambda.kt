/*
 * Holds one interaction's id, init data and design overrides, and requests that interaction
 * through the shared networking client, yielding null when no client is set.
 */
package com.ixsafen.blazesdk.interactions

import com.ixsafen.blazesdk.networking.NetworkingHolder

internal class FetchInteractionLambda(
    private val interactionId: String,
    private val initData: String,
    private val designOverrides: String
) {

    suspend fun fetch(): retrofit2.Response<BlazeNetworkResponse<InitScriptDto>>? {
        return NetworkingHolder.athleteData?.getInteraction(
            interactionId,
            initData,
            designOverrides
        )
    }
}
