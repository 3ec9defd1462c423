package com.ixsafen.blazesdk.delegates.models

/** The URL the player uses instead of the request's original one. */
data class BlazePlaybackModificationResponse(val modifiedURL: String)
