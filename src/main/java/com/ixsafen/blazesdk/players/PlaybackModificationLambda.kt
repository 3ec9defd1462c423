package com.ixsafen.blazesdk.players

import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import com.ixsafen.blazesdk.shared.BlazeSDK

/** Forwards playback-modification requests to the registered SDK delegate. */
internal suspend fun playbackModification(request: BlazePlaybackModificationRequest): BlazePlaybackModificationResponse? =
    BlazeSDK.sdkDelegate?.playbackModificationHandler(request)
