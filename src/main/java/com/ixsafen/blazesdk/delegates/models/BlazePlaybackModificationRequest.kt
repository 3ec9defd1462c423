package com.ixsafen.blazesdk.delegates.models

/** A playback URL about to be played, offered to the app to change (e.g. to sign it). */
data class BlazePlaybackModificationRequest(val originalURL: String)
