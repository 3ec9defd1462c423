package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher

/** Tells the opening widget's delegate that its player closed (or went to picture-in-picture). */
internal fun BlazePlayerEventDispatcher.dispatchPlayerExit(broadcasterId: String, playerType: BlazePlayerType, isMultitaskingMinimized: Boolean) =
    dispatch(widgetDelegates[broadcasterId], playerType, BlazePlayerEvent.OnPlayerExit(isMultitaskingMinimized), broadcasterId)

/** Tells the opening widget's delegate that its inline player left full screen. */
internal fun BlazePlayerEventDispatcher.sendPlayerExitedFullscreenEvent(broadcasterId: String, playerType: BlazePlayerType) =
    dispatch(widgetDelegates[broadcasterId], playerType, BlazePlayerEvent.OnPlayerExitedFullscreen, broadcasterId)
