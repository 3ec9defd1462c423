package com.ixsafen.blazesdk.players.models

/** Whether an item has captions, and whether they are shown. */
enum class ClosedCaptionsStatus { UNAVAILABLE, AVAILABLE_ON, AVAILABLE_OFF }
